/*
 * Coroutine body that loads the bundled asset musiclist.json as a list of HomeGroup, using a
 * parameterized list adapter from the manager's json instance. invoke builds a copy bound to the
 * completion and runs it immediately. Whenever it returns, the value is a list: a null parse and
 * any Exception both fall back to an empty list, so callers can iterate without a null check.
 */
package app.config;

import com.example.common.bean.HomeGroup;

import app.home.AppContext;
import kotlin.ResultKt;

import java.io.InputStream;
import java.util.List;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.squareup.moshi.Types;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;

public final class MusicListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigManager repository;

    public MusicListLoader(RemoteConfigManager repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MusicListLoader(repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // One immutable empty list serves both the null-parse case and the error case.
        List emptyList = EmptyList.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = AppContext.getApplication().getAssets().open("musiclist.json");
            List groups;
            try {
                // Types.newParameterizedType builds the List<HomeGroup> type, so the adapter
                // decodes each array element as a HomeGroup. For example, a file containing just
                // null yields the empty list instead of null.
                List parsed = (List) repository.json.adapter(Types.newParameterizedType(List.class, HomeGroup.class)).fromJson(new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8));
                groups = parsed == null ? emptyList : parsed;
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the stream with the original error attached, then rethrows so the
                    // outer catch logs it and returns the empty list.
                    CloseableKt.closeFinally(stream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(stream, null);
            return groups;
        } catch (Exception e) {
            e.printStackTrace();
            return emptyList;
        }
    }
}
