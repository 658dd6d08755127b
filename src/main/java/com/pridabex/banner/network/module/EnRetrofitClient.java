/*
 * Builds Retrofit service proxies. getInstance puts together a new OkHttp client and a lenient
 * Gson converter on every call, and the two getters create either the common interface or the
 * Payco interface from it. Nothing is cached, so each request gets its own client and connection
 * pool.
 */
package com.pridabex.banner.network.module;

import android.content.Context;

import com.pridabex.banner.network.model.MobPacket;
import com.pridabex.banner.network.model.MobRetrofitInterface;
import com.pridabex.banner.network.model.PaycoPacket;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EnRetrofitClient {

    /**
     * Used for the connect, read and write timeouts alike, so each limit is 100 seconds.
     */
    public static final long TIME_OUT = 100;
    public static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    public static MobRetrofitInterface getCommonApiService(Context mContext, String baseurl) {
        MobRetrofitInterface apiService = getInstance(mContext, baseurl).create(MobRetrofitInterface.class);
        return apiService;
    }

    public static PaycoPacket.EnRetrofitInterface getPaycoApiService(Context mContext, String baseurl) {
        PaycoPacket.EnRetrofitInterface apiService = getInstance(mContext, baseurl).create(PaycoPacket.EnRetrofitInterface.class);
        return apiService;
    }

    public static Retrofit getInstance(Context mContext, String baseurl) {

        // EnHttpInterceptor is added as an application interceptor, so it sees every request made
        // through this client. With retryOnConnectionFailure, OkHttp may silently retry when a
        // connection fails.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new EnHttpInterceptor())
                .connectTimeout(TIME_OUT, TIME_UNIT)
                .readTimeout(TIME_OUT, TIME_UNIT)
                .writeTimeout(TIME_OUT, TIME_UNIT)
                .retryOnConnectionFailure(true)
                .build();


        // Lenient parsing lets slightly malformed JSON reach the callback instead of ending in
        // onFailure.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit.Builder throws IllegalArgumentException if baseurl is malformed or has a path
        // that does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;
    }
}
