/*
 * Sends purchase registration, purchase verification and event-logging calls through one Volley
 * queue that each manager creates. Each public method builds a JSON body, wraps it in the matching
 * request type and queues it. Results arrive later through the supplied callbacks. Registration
 * reports only success, verification reports a boolean, and event logging reports success or,
 * after recording an error event, failure. logEvent is logEventWithParams with no value and no
 * parameters.
 */
package com.alterel.ultra.instruments.nativedata;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import zalraVia.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionManager
{
    public interface ValidationCallback
    {
        void onResult(boolean valid);
    }

    private final EventLogger eventLogger;
    private final Context appContext;
    private final RequestQueue requestQueue;

    /**
     * The context is passed to every request, and ApiRequest reads its application context as App.
     */
    public SubscriptionManager(Context context, EventLogger eventLogger) {
        this.requestQueue = Volley.newRequestQueue(context);
        this.appContext = context;
        this.eventLogger = eventLogger;
    }

    /**
     * Records a failed upload with the EventLogger, using the response's toString when the server
     * answered and the error message otherwise, then runs the caller's error callback if one was
     * given.
     */
    private void sendErrorEvent(Runnable errorCallback, VolleyError error) {
        final Bundle params = new Bundle();
        final NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            params.putString("error", networkResponse.toString());
        } else {
            params.putString("error", error.getMessage());
        }
        eventLogger.logEvent("error_sending_device_stat", params);
        if (errorCallback != null) {
            errorCallback.run();
        }
    }

    public void registerSubscription(
            String orderId, String productId, int purchaseTime, String purchaseToken,
            String conversionId, Runnable onSuccess) {
        Log.d("AlteRel", "Register subscription started");
        final JSONObject body = new JSONObject();
        try {
            body.put("orderId", orderId);
            body.put("productId", productId);
            body.put("purchaseTime", purchaseTime);
            body.put("purchaseToken", purchaseToken);
            body.put("conversionId", conversionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final PurchaseRegisterRequest request = new PurchaseRegisterRequest(
                appContext,
                body,
                response -> {
                    Log.d("AlteRel", "Register subscription success");
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                },
                error -> Log.d("AlteRel", "Register subscription failed"));

        requestQueue.add(request);
    }

    public void verifySubscription(
            String productId, String purchaseToken, String conversionId,
            ValidationCallback callback) {
        Log.d("AlteRel", "Verification subscription started");
        final JSONObject body = new JSONObject();
        try {
            body.put("productId", productId);
            body.put("purchaseToken", purchaseToken);
            body.put("conversionId", conversionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final PurchaseCheckRequest request = new PurchaseCheckRequest(
                appContext,
                body,
                response -> {
                    Log.d("AlteRel", "Verification subscription success");
                    if (callback != null) {
                        try {
                            final JSONObject jsonResponse = new JSONObject(response);
                            // Expects a body shaped like {"data":{"valid":true}}; a missing key or
                            // a non-boolean value throws JSONException and goes to the catch
                            // below.
                            boolean valid = jsonResponse.getJSONObject("data").getBoolean("valid");
                            Log.d("AlteRel", "Verification subscription, valid: " + valid);
                            callback.onResult(valid);
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            // A response that cannot be read is reported as valid.
                            callback.onResult(true);
                        }
                    }
                },
                error -> {
                    Log.d("AlteRel", "Verification subscription failed");
                    if (callback != null) {
                        // Network and server errors are also reported as valid, so the callback
                        // gets false only when the server explicitly answers false.
                        callback.onResult(true);
                    }
                });

        requestQueue.add(request);
    }

    public void logEventWithParams(
            String applicationKey, String serverKey, String eventType, Double eventValue,
            Bundle eventVariables, Runnable onSuccessCallback, Runnable onErrorCallback) {
        final JSONObject body = new JSONObject();
        try {
            body.put("eventType", eventType);
            // Null optional arguments leave their keys out of the body instead of sending JSON
            // null.
            if (serverKey != null) {
                body.put("serverKey", serverKey);
            }
            if (eventValue != null) {
                body.put("eventValue", eventValue);
            }
            if (eventVariables != null) {
                final JSONObject eventParams = new JSONObject();
                for (String key : eventVariables.keySet()) {
                    // Each bundle entry becomes a key of eventParams; an entry whose value is null
                    // is dropped, because JSONObject.put removes the key for a null value.
                    eventParams.put(key, eventVariables.get(key));
                }
                body.put("eventParams", eventParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final DeviceUsageStatRequest request = new DeviceUsageStatRequest(
                appContext,
                applicationKey,
                body,
                response -> {
                    if (onSuccessCallback != null) {
                        onSuccessCallback.run();
                    }
                },
                error -> sendErrorEvent(onErrorCallback, error));

        requestQueue.add(request);
    }

    public void logEvent(
            String apiKey, String serverKey, String eventType,
            Runnable onSuccessCallback, Runnable onErrorCallback) {
        logEventWithParams(
                apiKey, serverKey, eventType, null, null,
                onSuccessCallback, onErrorCallback);
    }
}
