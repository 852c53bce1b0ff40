/*
 * Posts a JSON body to the device-usage-statistic path and signs it with the native process hash
 * over the app key, request time and client id; the body itself is not part of that hash.
 */
package com.alterel.ultra.instruments.nativedata;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

class DeviceUsageStatRequest extends ApiRequest
{
    private final String appKey;

    public DeviceUsageStatRequest(
            Context context,
            String appKey,
            final JSONObject body,
            final Response.Listener<String> listener,
            final Response.ErrorListener errorListener) {
        super(context, "device-usage-statistic", body.toString(), listener, errorListener);
        this.appKey = appKey;
    }

    @Override
    protected String computeHash() {
        return new NativeStatData().process(appKey, timeSeconds, clientId);
    }
}
