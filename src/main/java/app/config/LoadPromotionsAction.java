/*
 * A coroutine body that reads the promotion list back from the app's private file
 * "promotion.json", the file SavePromotionAction writes. It reads the whole file, decodes it as
 * UTF-8 and parses it with the repository's json adapter factory as List<PromoteInfo>. It returns
 * that list, or null when opening, reading or parsing throws an Exception, and it completes
 * without suspending.
 */
package app.config;

import com.squareup.moshi.Types;
import app.home.AppContext;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;

import com.example.common.bean.PromoteInfo;

import java.io.FileInputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPromotionsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteConfigManager repository;

    public LoadPromotionsAction(RemoteConfigManager repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPromotionsAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body right away
        // with Unit as the prior result.
        return ((LoadPromotionsAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        List promotions = null;
        try {
            FileInputStream stream = AppContext.getContext().openFileInput("promotion.json");
            Throwable cause = null;
            List loaded;

            try {
                Intrinsics.checkNotNull(stream);
                loaded = (List) this.repository.json.adapter(Types.newParameterizedType(List.class, PromoteInfo.class)).fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
            } catch (Throwable e) {
                cause = e;
                // The failure is remembered so closeFinally can attach any error from closing as
                // suppressed instead of hiding it; Errors that are not Exceptions pass the outer
                // catch and reach the caller.
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, cause);
            }
            return loaded;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return promotions;
    }
}
