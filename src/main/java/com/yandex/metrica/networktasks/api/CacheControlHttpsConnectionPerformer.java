/*
 * Performs one HTTPS request that carries the client's previously stored ETag and reports the
 * outcome through the client's callbacks. A 200 response hands the new ETag and body to the
 * client, a 304 reports not-modified, and every other outcome reports an error.
 */
package com.yandex.metrica.networktasks.api;

import com.yandex.metrica.network.Response;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class CacheControlHttpsConnectionPerformer {

    private final HttpRequester requester;
    private final SSLSocketFactory sslSocketFactory;

    CacheControlHttpsConnectionPerformer(final HttpRequester requester,
                                         final SSLSocketFactory sslSocketFactory) {
        this.requester = requester;
        this.sslSocketFactory = sslSocketFactory;
    }

    public CacheControlHttpsConnectionPerformer(SSLSocketFactory sslSocketFactory) {
        this(new HttpRequester(), sslSocketFactory);
    }

    public void performRequest(String url, CacheControlHttpsConnectionPerformer$Client client) {
        boolean done = false;
        try {
            Response response = requester.execute(client.getOldETag(), url, sslSocketFactory);
            switch (response.getCode()) {
                case 200:
                    List<String> etags = (List<String>) response.getHeaders().get("ETag");
                    String newEtag = "";
                    // A missing header list, an empty list or a null first entry all leave the
                    // ETag as the empty string, and only the first value is ever used.
                    if (etags != null && etags.size() > 0 && etags.get(0) != null) {
                        newEtag = etags.get(0);
                    }
                    client.onResponse(newEtag, response.getResponseData());
                    done = true;
                    break;
                case 304:
                    client.onNotModified();
                    done = true;
            }
        } catch (Throwable ignore) {
        }

        // done stays false for any other status code and for any Throwable, including one thrown
        // by the client's own onResponse or onNotModified, so onError also runs in those cases.
        if (!done) {
            client.onError();
        }
    }
}
