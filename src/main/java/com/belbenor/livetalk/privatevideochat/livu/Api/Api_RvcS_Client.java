/*
 * Builds and caches three Retrofit instances, one per getter, all sharing a single OkHttpClient
 * and a Gson converter. Each getter creates its instance on the first call and returns the same
 * object afterwards, so the url passed on later calls is ignored and the first caller fixes the
 * base URL.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Api_RvcS_Client {


    private static Retrofit videoRetrofit;

    private static Retrofit chatRetrofit;

    private static Retrofit coverRetrofit;


    /**
     * Shared by all three Retrofit instances, so they draw on one connection pool; connecting may
     * take up to 60 seconds, reading 600 and writing 650.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(650, TimeUnit.SECONDS)
            .build();

    public static Retrofit getVideoRetrofit(String url) {
        // Retrofit's baseUrl rejects a url whose path does not end in a slash, so a bad first url
        // throws IllegalArgumentException here and leaves the field null.
        if (videoRetrofit == null) {
            videoRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return videoRetrofit;
    }


    public static Retrofit getChatRetrofit(String url) {
        if (chatRetrofit == null) {
            chatRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return chatRetrofit;
    }


    public static Retrofit getCoverRetrofit(String url) {
        if (coverRetrofit == null) {
            coverRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return coverRetrofit;
    }
}
