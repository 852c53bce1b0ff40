/*
 * Keeps the chosen ad mediation value, plus a flag for whether it came from a push, in a private
 * SharedPreferences file and reads both back with defaults. saveValue stores the value and then
 * logs an "ad_adapter" event that carries the flag as currently stored. Call setPush before
 * saveValue if the event should show the new flag. Every read and write is skipped, or falls back
 * to its default, when prefs is null.
 */
package mediation.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core.SdkCore;

/**
 * Помощник для чтения/записи конфигурации медиации в SharedPreferences.
 */
public final class MediationConfigStore {

    private SharedPreferences prefs;
    private final Context context;

    public MediationConfigStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = context.getSharedPreferences("mediation_remote_config", Context.MODE_PRIVATE);
    }

    /**
     * Сохраняет медиацию-значение и логирует событие выбора адаптера.
     */
    public final void saveValue(String mediationValue) {
        Intrinsics.checkNotNullParameter(mediationValue, "value");
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("mediation_remote_config_value", mediationValue);
            // apply() commits in the background, but the in-memory map updates at once, so later
            // reads in this process see the new value.
            editor.apply();
        }
        Bundle params = new Bundle();
        params.putString("mediation", mediationValue);
        // This is read from storage, not passed in, so it reflects the last setPush call.
        params.putBoolean("is_push", isPush());
        // The event is logged even when prefs is null and nothing was stored.
        SdkCore.getInstance().getEventLogger().logEvent("ad_adapter", params);
    }

    /** Читает значение. */
    public final String getValue() {
        // Returned both when the key has never been written and when prefs is null.
        String str = "admob";
        if (prefs != null) {
            String value = prefs.getString("mediation_remote_config_value", str);
            return value != null ? value : str;
        } else {
            return str;
        }
    }

    public final boolean isPush() {
        // Defaults to false until setPush has stored a flag.
        return prefs != null ? prefs.getBoolean("mediation_remote_config_value_push", false) : false;
    }

    /** Помечает, было ли значение пришло из пуша. */
    public final void setPush(boolean flag) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean("mediation_remote_config_value_push", flag);
            editor.apply();
        }
    }

    public final Context getContext() {
        return context;
    }
}
