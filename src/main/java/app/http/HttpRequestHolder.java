/*
 * Holds the pieces for building one OkHttp request: a fresh URL builder and request builder, a
 * method code starting at 1, and the client and converter that NetConfig holds at the moment the
 * holder is created.
 */
package app.http;

import com.drake.net.convert.NetConverter;

import com.drake.net.NetConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * @description 请求
 */
public final class HttpRequestHolder {

    public final OkHttpClient okHttpClient;
    public final Request.Builder requestBuilder;
    public final NetConverter converter;
    public int method;
    public HttpUrl.Builder urlBuilder;

    public HttpRequestHolder() {
        this.urlBuilder = new HttpUrl.Builder();
        this.converter = NetConfig.converter;
        this.method = 1;
        this.requestBuilder = new Request.Builder();
        this.okHttpClient = NetConfig.okHttpClient;
    }
}
