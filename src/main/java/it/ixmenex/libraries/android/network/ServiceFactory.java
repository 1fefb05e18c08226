/*
 * Builds Retrofit service proxies, each on a freshly built OkHttp client with 15-second read,
 * write and connect timeouts and a logging interceptor set to log nothing. createService is the
 * only entry point: it may rewrite the base URL, then createRetrofit joins createClient,
 * createLoggingInterceptor and createGson into one Retrofit instance. The class has no fields, so
 * separate services share no client.
 */
package it.ixmenex.libraries.android.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dates.DateRanges;

public class ServiceFactory {

    private Retrofit createRetrofit(final String serverUrl) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(createClient(createLoggingInterceptor()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
    }

    private OkHttpClient createClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }


    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    private Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // dates arrive as numeric timestamps
        builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // A non-primitive element throws IllegalStateException here and a non-numeric
                // string throws NumberFormatException, so the whole response fails to convert.
                return DateRanges.fromTimestamp(json.getAsJsonPrimitive().getAsLong());
            }
        });
        return builder.create();
    }


    /**
     * Returns Retrofit's proxy as a plain Object, which callers cast to the interface they passed;
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    public Object createService(final Class clazz, final String serverUrl) {
        // The system property brivizo.server.url (e.g. http://127.0.0.1:8080) replaces scheme and host of every
        // base URL, keeping its path, to point the app at a local server; without it the URLs stay.
        String localServer = System.getProperty("brivizo.server.url");
        return this.createRetrofit(localServer == null ? serverUrl
                : serverUrl.replaceFirst("^[^:/]+://[^/]+", localServer)).create(clazz);
    }
}
