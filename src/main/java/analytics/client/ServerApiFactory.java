/*
 * Builds the Retrofit client for ServerApiInterface. createInterceptor wraps the package name and
 * client id in a ClientIdInterceptor, and createApi installs that interceptor on a new
 * OkHttpClient, so each call made through the returned interface passes through it. Callers reach
 * both methods through the INSTANCE singleton, because the constructor is private.
 */
package analytics.client;

import com.lanbelix.analytics.api.ServerApiInterface;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServerApiFactory {
    @org.jetbrains.annotations.NotNull
    public static final analytics.client.ServerApiFactory INSTANCE = new ServerApiFactory();
    
    @org.jetbrains.annotations.NotNull
    public final analytics.client.ClientIdInterceptor createInterceptor(@org.jetbrains.annotations.NotNull
    java.lang.String packageName, @org.jetbrains.annotations.NotNull
    java.lang.String uuid) {
        return new ClientIdInterceptor(packageName, uuid);
    }
    
    @org.jetbrains.annotations.NotNull
    public final com.lanbelix.analytics.api.ServerApiInterface createApi(@org.jetbrains.annotations.NotNull
    java.lang.String baseUrl, @org.jetbrains.annotations.NotNull
    analytics.client.ClientIdInterceptor interceptor) {
        // Each createApi call builds its own OkHttpClient, so the interceptor passed here applies
        // only to the interface this call returns.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                .client(client);
        Json.Default json = Json.Default;
        MediaType contentType = MediaType.Companion.parse("application/json");
        // Fails with a NullPointerException here if parse returned null, instead of passing a null
        // content type on.
        java.util.Objects.requireNonNull(contentType);
        return builder.addConverterFactory(DllMkP5JTlj27SBKUw.Rhz28W6bxrBziLmBRmuYbE7Lu.DaZ2ycxUTw(json, contentType))
                .build().create(ServerApiInterface.class);
    }
    
    private ServerApiFactory() {
        super();
    }
}
