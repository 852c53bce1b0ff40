/*
 * Builds authenticated POST requests for a Volley queue. Subclasses give a path below a fixed base
 * URL and a string body. The constructor captures the package name, the client id from App and the
 * current time in seconds. Each time Volley reads the headers, that same time and id are sent with
 * a hash from the subclass's computeHash, which can rely on every field already being set.
 */
package com.alterel.ultra.instruments.nativedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.alterel.ultra.App;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

abstract class ApiRequest extends StringRequest
{
    protected final String packageName;
    protected final String requestBody;
    protected final int timeSeconds;
    protected final String clientId;

    public ApiRequest(
            Context context,
            final String url,
            final String requestBody,
            final Response.Listener<String> listener,
            final Response.ErrorListener errorListener) {
        super(Request.Method.POST,
                "https://api.stats-service.example/" + url,
                listener,
                errorListener);
        packageName = context.getPackageName();
        this.requestBody = requestBody;
        // Captured once here, so API-TIME and any hash built from it stay the same however many
        // times the headers are read.
        timeSeconds = currentTimeSeconds();
        // Assumes the application context is an App; any other Application class makes this cast
        // throw.
        clientId = ((App)context.getApplicationContext()).getClientId();
    }

    private Integer currentTimeSeconds() {
        return (int) (new Date().getTime() / 1000);
    }

    private String getDeviceName() {
        final String manufacturer = android.os.Build.MANUFACTURER;
        final String model = android.os.Build.MODEL;
        // For example manufacturer "Maker" with model "Maker Z1" gives "Maker Z1", while model
        // "Z1" gives "Maker Z1"; the prefix check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return  model;
        }
        else {
            return manufacturer + " " + model;
        }
    }

    @Override
    public byte[] getBody() {
        return requestBody.getBytes();
    }

    @Override
    public Map<String, String> getHeaders() {
        final HashMap<String, String> headers = new HashMap<>();
        headers.put("API-VERSION", "0.0.1");
        headers.put("API-CLIENT-APP", packageName);
        headers.put("API-CLIENT-DEVICE-NAME", getDeviceName());
        headers.put("API-TIME", Long.toString(timeSeconds));
        headers.put("API-CLIENT-ID", clientId);
        // Computed again on each header build, using fields the constructor filled in.
        headers.put("API-HASH", computeHash());
        return headers;
    }

    protected abstract String computeHash();
}
