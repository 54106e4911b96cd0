/*
 * Builds one shared Retrofit instance against a base URL read from the api.base.url system
 * property, with a fallback default when it is unset. The OkHttp client gets a 15-second connect
 * timeout and a logging interceptor. Retrofit tries the scalars converter before FastJson and
 * adapts calls to RxJava 2 Observables. getRequest turns a service interface into a proxy from
 * that instance.
 */
package com.valmelia.housekeeping.tech.netUtil;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpManager {
    private static final int DEFAULT_TIMEOUT = 15;
    private static String baseUrl = System.getProperty("api.base.url", "http://api.service-app.example/work-api/");
    private static HttpManager httpManager = null;
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        // Created lazily on first call; later calls reuse the same instance and base URL.
        if (httpManager == null) {
            httpManager = new HttpManager(baseUrl);
        }
        return httpManager;
    }

    private HttpManager(String url) {
        // Scalars is added first so plain String bodies and results are handled as text, while
        // other types such as BaseBean fall through to FastJson.
        retrofit = new Retrofit.Builder()
                .client(initOkhttpClien().build())
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private OkHttpClient.Builder initOkhttpClien() {
        OkHttpClient.Builder okhttpBuild = new OkHttpClient().newBuilder();

        //设置请求的超时时间
        okhttpBuild.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor
                .Logger() {

            @Override
            public void log(String message) {
                Log.e("RetrofitLog", "retrofitBack = " + message);
            }
        });
        // Calls carry tokens, SMS codes, phone and ID numbers, so they reach the device log only
        // where the tag is enabled: adb shell setprop log.tag.RetrofitLog DEBUG.
        logging.setLevel(Log.isLoggable("RetrofitLog", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okhttpBuild.addInterceptor(logging);

        return okhttpBuild;
    }

    public <T> T getRequest(Class<T> service) {
        if (retrofit == null) {
            getInstance();
        }
        return retrofit.create(service);
    }
}
