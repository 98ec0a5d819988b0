/*
 * Lazily builds one shared Retrofit client on the base_url resource. The client has an OkHttp
 * interceptor, RxJava call adapting and Gson conversion. Callers get typed API interfaces from
 * createService. All of those interfaces go through the same OkHttp client.
 */
package com.cyreto.compass.znzlibray.network.retorfit;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the base_url string resource. Every request carries the stored login token in the
 * "token" header (empty when nobody is logged in).
 */
public class ZnzRetrofitUtil {
    private static ZnzRetrofitUtil instance;
    private final Retrofit retrofit;

    private ZnzRetrofitUtil() {
        // The interceptor reads the cached token on every request, not once at build time, so a
        // token saved after login is sent without rebuilding the client; header() replaces any
        // earlier "token" value.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", DataManager.getInstance(ZnzApplication.getContext()).readCacheData("token_znz")).build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ZnzApplication.getContext().getString(R.string.base_url))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call at once still build only one client.
     */
    public static synchronized ZnzRetrofitUtil getInstance() {
        if (instance == null) {
            instance = new ZnzRetrofitUtil();
        }
        return instance;
    }

    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }
}
