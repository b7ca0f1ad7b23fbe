/*
 * Keeps one lazily built Retrofit instance for the location API, with its own OkHttpClient using
 * the same timeouts as Api_RvcS_Client. The first url passed to getLocationRetrofit becomes the
 * base URL for good.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Api_RvcS_Event_Client {


    private static Retrofit location;
    private static final OkHttpClient httpClient = new OkHttpClient
                                                .Builder()
                                                .connectTimeout(1, TimeUnit.MINUTES)
                                                .readTimeout(600,TimeUnit.SECONDS)
                                                .writeTimeout(650,TimeUnit.SECONDS)
                                                .build();

    public static Retrofit getLocationRetrofit(String url) {
        // Only the first call builds; a different url on a later call still gets the instance
        // bound to the first one.
        if (location == null) {
            location = new Retrofit.Builder()
                    .client(httpClient)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return location;
    }




}
