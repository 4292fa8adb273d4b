/*
 * Coroutine body that parses the bundled asset promotion.json into a list of PromoteInfo, through
 * a parameterized list adapter from the manager's json instance. invoke builds a copy bound to the
 * completion and runs it immediately, returning the list directly. Unlike MusicListLoader, both a
 * JSON null and any Exception produce null rather than an empty list, so callers must check for
 * null.
 */
package app.config;

import com.example.common.bean.PromoteInfo;

import app.home.AppContext;
import kotlin.ResultKt;

import java.io.InputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.squareup.moshi.Types;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;

public final class PromotionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager repository;

    public PromotionLoader(RemoteConfigManager repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PromotionLoader(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PromotionLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result delivered here is rethrown before the asset is opened.
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = AppContext.getApplication().getAssets().open("promotion.json");
            List<PromoteInfo> promoteInfos;
            try {
                // The List<PromoteInfo> type makes the adapter decode every array element as a
                // PromoteInfo. The whole stream is read and decoded as UTF-8 first.
                promoteInfos =
                        (List) repository.json.adapter(
                                        Types.newParameterizedType(List.class, PromoteInfo.class))
                                .fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the stream with the parse error attached, then rethrows so the outer
                    // catch prints it and returns null.
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }

            CloseableKt.closeFinally(stream, null);
            return promoteInfos;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
