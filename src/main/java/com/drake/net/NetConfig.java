/*
 * Holds the network layer's shared static settings: an OkHttpClient built with the log
 * interceptor, a thread-safe queue of running calls, the default converter and the application
 * Context.
 */
package com.drake.net;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.drake.net.convert.NetConverter;
import com.drake.net.interceptor.NetOkHttpInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class NetConfig {

    /**
     * Built once during class initialization, so every caller shares this single client.
     */
    public static final OkHttpClient okHttpClient;
    public static final ConcurrentLinkedQueue runningCalls;

    public static final NetConverter converter;

    /**
     * This field is mutable and stays null until something assigns it, so readers must run after
     * that.
     */
    public static Context appContext;

    /**
     * Compile-time constants are inlined into callers, so changing these means recompiling the
     * callers.
     */
    public static final boolean netLogEnabled = true;

    public static final String netLogTag = "NET_LOG";

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // interceptors() is the builder's own live list, so the check sees whatever has already
        // been added.
        List<Interceptor> interceptors = builder.interceptors();
        NetOkHttpInterceptor logInterceptor = NetOkHttpInterceptor.INSTANCE;
        // The shared LogInterceptor instance is added only if the builder does not already hold
        // it.
        if (!interceptors.contains(logInterceptor)) {
            builder.addInterceptor(logInterceptor);
        }

        OkHttpClient client = builder.build();
        okHttpClient = client;

        // A concurrent queue, so calls can be added and dropped from any thread without extra
        // locking.
        runningCalls = new ConcurrentLinkedQueue();

        converter = NetConverter.DEFAULT;
    }
}
