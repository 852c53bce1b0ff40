/*
 * Requests a fixed set of Android runtime permissions and reports the outcome through the
 * onGranted or onDenied callbacks, logging steps as analytics events. One of the register methods
 * must be called first, from a Fragment or ComponentActivity, to create the two result launchers.
 * checkAndRequest then succeeds at once, launches the system permission prompt for the missing
 * permissions, or shows a rationale dialog that can send the user to the app settings screen.
 * Shared preferences record which permissions have already been requested, keyed by permission
 * name.
 */
package permissions;

import zalraVia.EventLogger;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanbelix.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionRequester {

    private final Context context;
    private final EventLogger analytics;
    private final String[] permissions;
    private final Function0<Unit> onGranted;
    private final Function0<Unit> onDenied;
    /**
     * Stores one boolean per permission name, set to true once that permission's request is
     * logged, and read in checkAndRequest to skip repeated logging.
     */
    private final SharedPreferences prefs;
    private final int requestCode;
    /**
     * Null until a register method runs and again after unregister; while null, checkAndRequest
     * and openAppSettings do nothing and no callback fires.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Runs on return from the settings screen and rechecks each permission against the context,
     * stopping at the first one not granted; the ActivityResult itself is not read.
     */
    private void onSettingsResult(ActivityResult result) {
        boolean allGranted = true;
        for(String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED;
            if (!allGranted) break;
        }
        if (allGranted) onGranted.invoke();
        else onDenied.invoke();
    }

    /**
     * Same check as onSettingsResult; registerForActivity uses it as the settings-screen callback.
     */
    private void onRequestResult(ActivityResult result) {
        boolean allGranted = true;
        for(String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED;
            if (!allGranted) break;
        }
        if (allGranted) onGranted.invoke();
        else onDenied.invoke();
    }

    /**
     * Permissions are labelled permission_0, permission_1 and so on in constructor order. Any
     * false value in the result map means denial, so an empty map counts as granted.
     */
    private void reportPermissionResult(Map<String, Boolean> result) {
        Bundle b = new Bundle();
        int i = 0;
        for(String permission : permissions) {
            b.putString("permission_" + i++, permission);
        }
        if (result.containsValue(false)) {
            analytics.logEvent("permission_was_denied", b);
            onDenied.invoke();
        } else {
            analytics.logEvent("permission_was_granted", b);
            onGranted.invoke();
        }
    }

    /**
     * Only the permissions still missing are logged, and if no settings launcher is registered the
     * click does nothing and no callback fires.
     */
    private void openAppSettings(ArrayList<String> unGrantedPermissions, Activity activity, DialogInterface dialog, int which) {
        ActivityResultLauncher<Intent> launcher = settingsLauncher;
        if (launcher != null) {
            Bundle b = new Bundle();
            b.putStringArrayList("permissions", unGrantedPermissions);
            analytics.logEvent("go_to_system_application_settings", b);

            // Opens this app's details page in system settings; the result returns to
            // onSettingsResult or onRequestResult depending on which register method was used.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            launcher.launch(intent);
        }
    }

    private void onRationaleCancel(DialogInterface dialog, int which) {
        onDenied.invoke();
    }

    public final void registerForFragment(Fragment fragment) {
        this.permissionLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::reportFragmentPermissionResult
        );
        this.settingsLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult
        );
    }

    /**
     * Only clears the fields, so later checkAndRequest calls that need a launcher then do nothing.
     */
    public final void unregister() {
        permissionLauncher = null;
        settingsLauncher = null;
    }

    /**
     * Same logic as reportPermissionResult, used as the permission callback by
     * registerForFragment.
     */
    private void reportFragmentPermissionResult(Map<String, Boolean> result) {
        Bundle b = new Bundle();
        int i = 0;
        for(String permission : permissions) {
            b.putString("permission_" + i++, permission);
        }
        if (result.containsValue(false)) {
            analytics.logEvent("permission_was_denied", b);
            onDenied.invoke();
        } else {
            analytics.logEvent("permission_was_granted", b);
            onGranted.invoke();
        }
    }

    public final void registerForActivity(ComponentActivity activity) {
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::reportPermissionResult
        );
        settingsLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRequestResult
        );
    }

    /**
     * Collects every permission not yet granted; if none are missing, onGranted runs immediately
     * without needing any launcher.
     */
    public final void checkAndRequest(Activity activity) {
        ArrayList<String> unGrantedPermissions = new ArrayList<>();

        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission);
                allGranted = false;
            }
        }
        if (allGranted) {
            onGranted.invoke();
            return;
        }

        // Marks each permission as requested and logs the dialog; ones already requested
        // are skipped unless a rationale is due for this or an earlier permission.
        boolean shouldShowRationale = false;
        for (String permission : unGrantedPermissions) {

            boolean isAlreadyRequested = prefs.getBoolean(permission, false);

            shouldShowRationale = shouldShowRationale || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permission);

            if (isAlreadyRequested && !shouldShowRationale) continue;

            prefs.edit().putBoolean(permission, true).apply();
            Bundle b = new Bundle();
            b.putString("permission", permission);
            analytics.logEvent("show_permission_dialog", b);
        }

        // Any rationale leads to this dialog instead of the system prompt, and requestCode is
        // passed to setMessage as the message resource.
        if (shouldShowRationale) {
            new AlertDialog.Builder(activity)
                    .setMessage(requestCode)
                    .setNegativeButton(
                            R.string.permission_dialog_cancel,
                            (dialog, which) -> onRationaleCancel(dialog, which)
                    ).setPositiveButton(
                            R.string.permission_dialog_settings,
                            (dialog, which) ->
                                    openAppSettings(unGrantedPermissions, activity, dialog, which)
                    ).show()
            ;
        } else {
            ActivityResultLauncher<String[]> launcher = permissionLauncher;
            if (launcher != null) {
                // Requests only the missing permissions: with three permissions and one already
                // granted, this is a two-element array. The result reaches reportPermissionResult
                // or reportFragmentPermissionResult.
                launcher.launch(unGrantedPermissions.toArray(new String[]{}));
            }
        }
    }

    public PermissionRequester(
            Context context,
            EventLogger analytics,
            String androidPermission,
            Function0<Unit> onGranted,
            Function0<Unit> onDenied,
            int requestCode
    ) {
        // Wraps the single permission in a one-element array.
        this(context, analytics, new String[] {androidPermission}, onGranted, onDenied, requestCode);
    }

    public PermissionRequester(
            Context context,
            EventLogger analytics,
            String[] androidPermission,
            Function0<Unit> onGranted,
            Function0<Unit> onDenied,
            int requestCode
    ) {
        this.context = context;
        this.analytics = analytics;
        this.permissions = androidPermission;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.requestCode = requestCode;

        // The same private preferences file is used by every instance, so a permission marked as
        // requested by one requester counts for all of them.
        SharedPreferences p = context.getSharedPreferences("permissions_prefs", Context.MODE_PRIVATE);
        prefs = p;
    }
}
