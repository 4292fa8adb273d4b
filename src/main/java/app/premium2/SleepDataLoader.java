/*
 * Coroutine body that loads one night's SleepData from a JSON file in app storage and returns it,
 * or returns null when nothing can be read. The date string picks a folder under filesDir: one
 * fixed key reads from DemoData and every other key reads from SleepData. The file inside that
 * folder is always sleepData.json. The body has no suspension point, so it finishes in a single
 * invokeSuspend call.
 */
package app.premium2;

import android.content.Context;

import com.example.mysleep.bean.SleepData;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.nio.charset.Charset;

/**
 * 从存储加载 SleepData
 */
public final class SleepDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sleepDate;
    public final Context context;

    public SleepDataLoader(Context context, String sleepDate, Continuation continuation) {
        super(2, continuation);
        this.sleepDate = sleepDate;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance bound to the new continuation, with
        // the same context and date.
        return new SleepDataLoader(context, this.sleepDate, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SleepDataLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String sleepDate = this.sleepDate;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any file access if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure($result);

        SleepData sleepData = null;
        try {
            // 该日期对应内置的演示数据
            boolean isDemo = Intrinsics.areEqual(sleepDate, "1716647400000");
            Context ctx = this.context;

            java.io.File logDir;
            if (isDemo) {
                java.io.File logDir1 = new java.io.File(ctx.getFilesDir(), "DemoData");
                logDir = new java.io.File(logDir1, sleepDate);
            } else {
                java.io.File logDir1 = new java.io.File(ctx.getFilesDir(), "SleepData");
                logDir = new java.io.File(logDir1, sleepDate);
            }

            // A missing folder returns null directly. A missing or unreadable file inside an
            // existing folder throws, is caught below, and also gives null.
            if (!logDir.exists()) return null;

            java.io.File jsonFile = new java.io.File(logDir, "sleepData.json");
            Charset charset = kotlin.text.Charsets.UTF_8;
            java.io.BufferedReader reader;

            java.io.InputStreamReader streamReader = new java.io.InputStreamReader(new java.io.FileInputStream(jsonFile), charset);
            if ((Object) streamReader instanceof java.io.BufferedReader) {
                reader = (java.io.BufferedReader) (Object) streamReader;
            } else {
                // An InputStreamReader is never a BufferedReader, so this branch always runs and
                // wraps it in an 8192-char buffer.
                reader = new java.io.BufferedReader(streamReader, 8192);
            }

            Throwable cause = null;
            String jsonString;
            try {
                jsonString = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                cause = e;
                throw e;
            } finally {
                // Closes the reader in every case; if both reading and closing fail, the close
                // error is attached to the read error.
                kotlin.io.CloseableKt.closeFinally(reader, cause);
            }
            com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
            // Parse errors are caught below and give null, and a JSON literal null also parses to
            // null.
            sleepData = (SleepData) builder.build().adapter(SleepData.class).fromJson(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleepData;
    }
}
