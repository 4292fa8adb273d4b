// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, served only from JitPack, not
// from Maven Central), with the members the app calls: with(context).permission(..).request(cb)
// asks for runtime permissions through the activity's result registry, isPermanentDenied tells a
// permission the system no longer asks for, and startPermissionActivity opens the app's settings
// page and reports the permission's state on return.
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requestKeys = new AtomicInteger();
    /** Permissions asked for once: a denied one that the system gives no rationale for is denied for good. */
    private static final Set<String> asked = new HashSet<>();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        split(context, permissions, granted, denied);
        ComponentActivity activity = findActivity(context);
        if (denied.isEmpty() || activity == null) {
            report(activity, granted, denied, callback);
            return;
        }
        asked.addAll(denied);
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + requestKeys.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> nowGranted = new ArrayList<>();
                    List<String> nowDenied = new ArrayList<>();
                    split(activity, permissions, nowGranted, nowDenied);
                    report(activity, nowGranted, nowDenied, callback);
                });
        // Every denied permission goes to the system dialog, special ones included; XXPermissions
        // sends those, such as overlay or all-files access, to their settings pages instead.
        launcher[0].launch(denied.toArray(new String[0]));
    }

    public static boolean isPermanentDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && asked.contains(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(Activity activity, String permission, OnPermissionCallback callback) {
        List<String> requested = Arrays.asList(permission);
        ComponentActivity host = findActivity(activity);
        // Always the app's details page, whatever the permission, while XXPermissions opens a
        // special permission's own settings page where one exists.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        if (host == null) {
            activity.startActivity(intent);
            return;
        }
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("XXPermissions#" + requestKeys.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    split(host, requested, granted, denied);
                    report(host, granted, denied, callback);
                });
        launcher[0].launch(intent);
    }

    private static void split(Context context, List<String> permissions, List<String> granted, List<String> denied) {
        for (String permission : permissions) {
            (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permission);
        }
    }

    private static void report(Activity activity, List<String> granted, List<String> denied, OnPermissionCallback callback) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, activity != null && isPermanentDenied(activity, denied.toArray(new String[0])));
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
