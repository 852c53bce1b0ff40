package analytics.client;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the client identification headers to every request sent through the client it is installed
 * on.
 */
public final class ClientIdInterceptor implements Interceptor {
    /**
     * Package name
     */
    @org.jetbrains.annotations.NotNull
    private final java.lang.String packageName;
    /**
     * Unique client id
     */
    @org.jetbrains.annotations.NotNull
    private final java.lang.String uuid;
    
    /**
     * @param packageName package name of the application
     * @param uuid unique identifier for client application
     */
    public ClientIdInterceptor(@org.jetbrains.annotations.NotNull
    java.lang.String packageName, @org.jetbrains.annotations.NotNull
    java.lang.String uuid) {
        super();
        this.packageName = packageName;
        this.uuid = uuid;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull
    okhttp3.Interceptor.Chain chain) throws IOException {
        // request time in whole seconds since the epoch
        int time = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // The four headers are added, not replacing any a request already carries, and the time is
        // read per call, so each request carries its own send time.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("time", String.valueOf(time))
                .addHeader("sid", "YOUR_SERVICE_ID")
                .addHeader("client-id", uuid).addHeader("client-app", packageName)
                .build());
    }
}
