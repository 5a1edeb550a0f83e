package com.jz.food.books.model.remote;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the app's server. Its address is a setting: the Java system property
 * books.base.url, such as http://<host>:<port>/ of the server.
 */
public class RemoteHelper {

    public static final String BASE_URL = "books.base.url";

    private static String sUrl;
    private static UserApi sApi;

    /**
     * Built on first use, and again when the setting changed since.
     */
    public static synchronized UserApi getApi() {
        String url = System.getProperty(BASE_URL);
        if (url == null) {
            throw new IllegalStateException("system property " + BASE_URL + " is not set");
        }
        if (!url.equals(sUrl)) {
            sApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserApi.class);
            sUrl = url;
        }
        return sApi;
    }
}
