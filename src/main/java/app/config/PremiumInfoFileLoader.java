/*
 * Coroutine body that reads premiuminfo.json from the app's private file storage, not from assets,
 * and parses it into a PremiumInfo with the manager's json adapter. invoke creates a copy bound to
 * the completion and runs it immediately. If the file has not been written yet, opening it throws
 * FileNotFoundException. That exception is caught with every other Exception, printed, and mapped
 * to null.
 */
package app.config;

import com.example.common.bean.PremiumInfo;

import app.home.AppContext;
import kotlin.ResultKt;

import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;

public final class PremiumInfoFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager repository;

    public PremiumInfoFileLoader(RemoteConfigManager repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PremiumInfoFileLoader(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PremiumInfoFileLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before any file access happens.
        ResultKt.throwOnFailure(result);
        try {
            FileInputStream stream = AppContext.getApplication().openFileInput("premiuminfo.json");
            PremiumInfo premiumInfo;
            try {
                // The whole file is read and decoded as UTF-8 first. A JSON null parses to null
                // and is returned unchanged.
                premiumInfo = (PremiumInfo) repository.json.adapter(PremiumInfo.class).fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the stream with the parse error attached, keeping that error primary,
                    // then rethrows it to the outer handler.
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(stream, null);
            return premiumInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
