/*
 * Posts a JSON body to purchases/check and, unlike the usage request, hashes the serialised body
 * itself with processLight together with the time and client id.
 */
package com.alterel.ultra.instruments.nativedata;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

class PurchaseCheckRequest extends ApiRequest
{
    public PurchaseCheckRequest(
            Context context,
            final JSONObject body,
            final Response.Listener<String> listener,
            final Response.ErrorListener errorListener) {
        super(context, "purchases/check", body.toString(), listener, errorListener);
    }

    @Override
    protected String computeHash() {
        return new NativeStatData().processLight(requestBody, timeSeconds, clientId);
    }
}
