/*
 * Coroutine body that reads the bundled asset homelist.json and parses it into a HomeConfig with
 * the manager's json adapter. invoke creates a copy bound to the completion and runs it
 * immediately. Because the body never suspends, the parsed value is returned directly. Any
 * Exception while opening, reading or parsing is printed and becomes a null result.
 */
package app.config;

import com.example.common.bean.HomeConfig;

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

public final class HomeConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager repository;

    public HomeConfigLoader(RemoteConfigManager repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeConfigLoader(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeConfigLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the asset is opened.
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = AppContext.getApplication().getAssets().open("homelist.json");
            HomeConfig homeConfig;
            try {
                // Reads the whole stream into memory and decodes it as UTF-8 before parsing. The
                // adapter can also yield null for a JSON null, and that null is returned as is.
                homeConfig = (HomeConfig) repository.json.adapter(HomeConfig.class).fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the stream with the parse error attached, so a failure while closing
                    // cannot replace the original error. That error is then rethrown to the outer
                    // handler.
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(stream, null);
            return homeConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
