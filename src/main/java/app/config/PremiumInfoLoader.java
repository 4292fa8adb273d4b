/*
 * Coroutine body that parses the bundled asset premiuminfo.json into a PremiumInfo using the
 * manager's json adapter. invoke creates a copy bound to the completion and runs it at once. The
 * body never suspends, so the parsed object is the direct return value. An Exception is printed
 * and yields null, while an Error is not caught and propagates.
 */
package app.config;

import com.example.common.bean.PremiumInfo;

import app.home.AppContext;
import kotlin.ResultKt;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;

public final class PremiumInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager repository;

    public PremiumInfoLoader(RemoteConfigManager repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PremiumInfoLoader(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PremiumInfoLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // Reads from the packaged assets; PremiumInfoFileLoader reads the same file name from
            // private storage instead.
            InputStream stream = AppContext.getApplication().getAssets().open("premiuminfo.json");
            PremiumInfo premiumInfo;
            try {
                // The whole stream is decoded as UTF-8, then parsed; a JSON null comes back as
                // null.
                premiumInfo = (PremiumInfo) repository.json.adapter(PremiumInfo.class).fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes with the parse error attached so it stays the primary exception, then
                    // rethrows it.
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
