package com.mellero.mediamisesdk.customlib.fragment;

import android.os.Handler;
import android.os.Looper;

import com.mellero.mediamisesdk.customlib.utils.LinksMediaMise;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of
 * the upload server.
 */
public class AppMediaMiseConfig {

    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(LinksMediaMise.base_url)
                // answers on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
