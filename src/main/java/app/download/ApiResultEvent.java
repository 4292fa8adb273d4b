/*
 * Lambda that fills an analytics Bundle for one API call with its URL, a result text and the time
 * elapsed since the call began. Kind 0 takes the result as a string. Any other kind takes it as a
 * ResultValue and reports its failure message. Both fall back to "success".
 */
package app.download;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import results.ResultValue;

public final class ApiResultEvent extends Lambda implements Function1 {
    public final int kind;
    public final String apiUrl;
    public final Object result;
    public final long startTime;

    public ApiResultEvent(int kind, long startTime, Serializable serializable, String apiUrl) {
        super(1);
        this.kind = kind;
        this.apiUrl = apiUrl;
        this.result = serializable;
        this.startTime = startTime;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both switch arms call fillBundle, which does its own switch on kind. The Unit return
        // means the lambda produces no value.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> fillBundle((Bundle) obj);
            default -> fillBundle((Bundle) obj);
        }
        return result;
    }

    public final void fillBundle(Bundle bundle) {
        String str;
        int kind = this.kind;
        String defaultResult = "success";
        long startTime = this.startTime;
        Object result = this.result;
        String apiUrl = this.apiUrl;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("api_url", apiUrl);
                // For kind 0 the result must be a String or null, and a null result becomes
                // "success".
                String resultText = (String) result;
                if (resultText == null) {
                    resultText = defaultResult;
                }
                bundle.putString("api_result", resultText);
                // The duration is measured when the lambda runs, not when it is built. With
                // startTime 1000 ms in the past, api_duration is "1000".
                bundle.putString("api_duration", String.valueOf(System.currentTimeMillis() - startTime));
            }
            default -> {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("api_url", apiUrl);
                Throwable failure = ResultValue.getFailure(result);
                // A failure with a null message, or no failure at all, leaves the default
                // "success".
                if (failure != null && (str = failure.getMessage()) != null) {
                    defaultResult = str;
                }
                bundle.putString("api_result", defaultResult);
                bundle.putString("api_duration", String.valueOf(System.currentTimeMillis() - startTime));
            }
        }
    }
}
