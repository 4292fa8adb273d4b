/*
 * A coroutine body that writes a promotion JSON string verbatim to the app's private file
 * "promotion.json", which LoadPromotionsAction later reads. Null or blank text is skipped, leaving
 * any earlier file as it was. Otherwise the file is replaced with the UTF-8 bytes of the string,
 * which is not parsed or checked here. Exceptions are printed and logged under the repository's
 * tag, and the body finishes with Unit.
 */
package app.config;

import android.util.Log;

import app.home.AppContext;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SavePromotionAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String promotionJson;
    public final RemoteConfigManager repository;

    public SavePromotionAction(String promotionJson, RemoteConfigManager repository, Continuation continuation) {
        super(2, continuation);
        this.promotionJson = promotionJson;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePromotionAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavePromotionAction(this.promotionJson, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String json = this.promotionJson;
        boolean isEmpty;
        // StringsKt.isBlank counts whitespace-only text such as " " as blank, so it is skipped
        // like null.
        if (json != null && !StringsKt.isBlank(json)) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        Object unit = Unit.INSTANCE;
        if (isEmpty) {
            return unit;
        } else {
            try {
                FileOutputStream stream = AppContext.getContext().openFileOutput("promotion.json", 0);

                try {
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    stream.write(bytes);
                } catch (Throwable e) {
                    // On any failure the stream is closed with the failure as cause, so a closing
                    // error is added as suppressed, and the original is rethrown to the outer
                    // catch.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(stream, e);
                        throw rethrown;
                    }
                }
                // Reached only after a successful write; closing without a cause lets a closing
                // error propagate to the catch below.
                CloseableKt.closeFinally(stream, null);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(SavePromotionAction.this.repository.tag, "savePromotion2File: error " + e.getMessage());
            }

            return unit;
        }
    }
}
