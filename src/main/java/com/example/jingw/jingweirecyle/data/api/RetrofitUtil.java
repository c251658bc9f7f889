package com.example.jingw.jingweirecyle.data.api;

import android.os.Handler;
import android.os.Looper;

import com.example.jingw.jingweirecyle.data.constants.BaseInfo;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit for the server. Callbacks run on the main thread, as Retrofit does on a device.
 */
public class RetrofitUtil {

    private static Retrofit sRecyleRetrofit;

    public static synchronized Retrofit getRecyleRetrofit() {
        if (sRecyleRetrofit == null) {
            sRecyleRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseInfo.PREFIX_URL + "/")
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return sRecyleRetrofit;
    }
}
