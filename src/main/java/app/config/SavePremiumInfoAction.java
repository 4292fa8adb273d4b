/*
 * A coroutine body that copies five captured values onto a PremiumInfo and saves it as JSON in the
 * app's private file "premiuminfo.json". The info object is changed in place before saving, so its
 * holder sees the new values even if the write fails. Any Exception while opening, serializing or
 * writing is printed and logged under the repository's tag, and the body still finishes with Unit.
 */
package app.config;

import android.util.Log;

import app.home.AppContext;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import com.example.common.bean.PremiumInfo;

import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

public final class SavePremiumInfoAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PremiumInfo premiumInfo;
    public final boolean isPremium;
    public final boolean isTrial;
    public final boolean isAutoRenew;
    public final int duration;
    public final boolean isExpired;
    public final RemoteConfigManager repository;

    public SavePremiumInfoAction(PremiumInfo premiumInfo, boolean isPremium, boolean isTrial, boolean isAutoRenew, int duration, boolean isExpired, RemoteConfigManager repository, Continuation continuation) {
        super(2, continuation);
        this.premiumInfo = premiumInfo;
        this.isPremium = isPremium;
        this.isTrial = isTrial;
        this.isAutoRenew = isAutoRenew;
        this.duration = duration;
        this.isExpired = isExpired;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePremiumInfoAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy carries all seven captured values so the re-created body writes the same data.
        return new SavePremiumInfoAction(this.premiumInfo, this.isPremium, this.isTrial, this.isAutoRenew, this.duration, this.isExpired, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RemoteConfigManager manager = this.repository;
        PremiumInfo info = this.premiumInfo;
        Object unit = Unit.INSTANCE;
        // With no info object, nothing is changed or written.
        if (info == null) {
            return unit;
        } else {
            info.setOpenTurntable(this.isPremium);
            info.setATest(this.isTrial);
            // Two of the flags are stored as integers, 1 for true and 0 for false.
            info.setOpenSubBtn(this.isAutoRenew ? 1 : 0);
            info.setCancelPayTimes(this.duration);
            info.setOpenFirstAd(this.isExpired ? 1 : 0);

            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file content rather
                // than appending to it.
                FileOutputStream stream = AppContext.getContext().openFileOutput("premiuminfo.json", 0);
                Throwable cause = null;

                try {
                    // Serializes with an adapter for PremiumInfo from the repository's json
                    // factory and encodes the text as UTF-8 bytes before writing.
                    byte[] bytes = manager.json.adapter(PremiumInfo.class).toJson(info).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    stream.write(bytes);
                } catch (Throwable e) {
                    cause = e;
                    // Rethrowing after recording the cause lets closeFinally close the stream and
                    // attach any closing error as suppressed; only Exceptions are then caught
                    // below.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, cause);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(manager.tag, "savePromotion2File: error " + e.getMessage());
            }

            return unit;
        }
    }
}
