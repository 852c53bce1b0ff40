package zalraVia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.Map;

/**
 * Attribution store: the install referrer link and the parameters parsed from it, kept in the
 * "attribution" preferences so they outlive the process.
 */
public final class SecondaryController {
    private final Context context;
    private final SharedPreferences prefs;

    public SecondaryController(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setReferrerLink(String link) {
        put("referrer_link", link);
    }

    /** Keeps every referrer parameter under "param_" + its name. */
    public void storeParams(Map<String, String> params) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> e : params.entrySet()) {
            editor.putString("param_" + e.getKey(), e.getValue());
        }
        editor.apply();
    }

    public void setSource(String source) {
        put("src", source);
    }

    public void setCountry(String country) {
        put("country", country);
    }

    public void setZoneId(String zoneId) {
        put("zone_id", zoneId);
    }

    public void setConversionId(String conversionId) {
        put("cnv_id", conversionId);
    }

    public void setServiceId(String serviceId) {
        put("srv_id", serviceId);
    }

    public void setGclid(String gclid) {
        put("gclid", gclid);
    }

    public void setSen(String sen) {
        put("sen", sen);
    }

    public String getConversionId() {
        return prefs.getString("cnv_id", null);
    }

    public String getServiceId() {
        return prefs.getString("srv_id", null);
    }

    /** The click the install came from: the conversion id, else Google's gclid. */
    public String getClickId() {
        String conversionId = getConversionId();
        return conversionId != null ? conversionId : prefs.getString("gclid", null);
    }

    /** The advertising id a referrer carried as its "gaid" parameter, if any. */
    public String getGaid() {
        return prefs.getString("param_gaid", null);
    }

    /** The "src" parameter, else the whole referrer link (Play's own link names its medium). */
    public String getSource() {
        String source = prefs.getString("src", null);
        if (source != null) {
            return source;
        }
        String link = prefs.getString("referrer_link", null);
        return link != null ? link : "";
    }

    public String getAppId() {
        return context.getPackageName();
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
