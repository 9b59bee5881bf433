/*
 * Declares the blog endpoint as a Retrofit call, with the language sent as a query parameter, and
 * builds a client for it. getBlogServices reads the base URL from the api.url system property each
 * time it runs, so that property must be set first.
 */
package com.brirotix.app.rest;

import android.os.Handler;
import android.os.Looper;

import com.brirotix.app.model.BlogResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BrirotixAPI {

    @GET("blog")
    Call<BlogResponse> getBlogEntries(@Query("language") String language);

    static BrirotixAPI getBlogServices() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url"))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BrirotixAPI.class);
    }
}
