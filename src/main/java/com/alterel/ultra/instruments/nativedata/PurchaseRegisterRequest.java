/*
 * Sends the given JSON body to "purchases/register" through ApiRequest, computing its hash with
 * NativeStatData.processLight over the body text, the request time in seconds and the client id.
 */
package com.alterel.ultra.instruments.nativedata;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

class PurchaseRegisterRequest extends ApiRequest
{
    public PurchaseRegisterRequest(
            Context context,
            final JSONObject body,
            final Response.Listener<String> listener,
            final Response.ErrorListener errorListener) {
        super(context, "purchases/register", body.toString(), listener, errorListener);
    }

    @Override
    protected String computeHash() {
        return new NativeStatData().processLight(requestBody, timeSeconds, clientId);
    }
}
