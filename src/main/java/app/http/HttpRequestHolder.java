package app.http;

import config.RequestConfig;

import net.HttpDefaults;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * @description 请求
 */
public final class HttpRequestHolder {

    public final OkHttpClient httpClient;
    public final Request.Builder requestBuilder;
    public final RequestConfig baseConfig;
    public int maxAttempts;
    public HttpUrl.Builder urlBuilder;

    public HttpRequestHolder() {
        this.urlBuilder = new HttpUrl.Builder();
        this.baseConfig = HttpDefaults.CONFIG;
        this.maxAttempts = 1;
        this.requestBuilder = new Request.Builder();
        this.httpClient = HttpDefaults.CLIENT;
    }
}
