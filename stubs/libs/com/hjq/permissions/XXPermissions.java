// Stand-in for the XXPermissions library (com.hjq.permissions): runtime permission requests through
// the framework. Each permission is checked with ContextCompat.checkSelfPermission; the missing
// ones are requested through the activity's ActivityResultRegistry. Without an activity to ask
// through, the missing ones count as denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests every missing permission in one runtime dialog. The library also handles special
 * permissions, such as installing packages or managing all files, by sending the user to their
 * settings pages; this stub does not.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity)) {
            report(callback, null, granted, missing);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> nowGranted = new ArrayList<>(granted);
                    List<String> denied = new ArrayList<>();
                    for (String p : missing) {
                        if (Boolean.TRUE.equals(result.get(p))) nowGranted.add(p);
                        else denied.add(p);
                    }
                    report(callback, host, nowGranted, denied);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** Opens the app's page in the system settings, where the user can grant what was denied. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // Always opens the app's details page and ignores permissions. The library picks the
        // settings page that fits the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void report(OnPermissionCallback callback, Activity activity, List<String> granted,
                               List<String> denied) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
