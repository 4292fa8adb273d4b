/*
 * Turns a yes/no answer into a runtime permission request: mode 0 asks for RECORD_AUDIO and any
 * other mode for POST_NOTIFICATIONS. invoke unboxes the Boolean and passes it to handlePermission.
 * That method either reports false to the callback at once or starts an XXPermissions request. The
 * request's result arrives in a PermissionResultHandler that wraps the same callback. For a
 * permanently denied permission the app's permission settings page is opened instead of the system
 * prompt.
 */
package app.dialog;

import android.app.Activity;

import app.home.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hjq.permissions.XXPermissions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionRequester extends Lambda implements Function1 {
    /**
     * Mode 0 uses handler index 0, whose result also stores false under NEVER_REQUEST_AUDIO; other
     * modes use index 1, which only forwards the result.
     */
    public final int mode;

    public final Activity activity;
    public final Function1 callback;

    public PermissionRequester(Activity activity, Function1 function1, int i) {
        super(1);
        this.mode = i;

        this.activity = activity;
        this.callback = function1;
    }

    public final void handlePermission(boolean z) {
        int r = this.mode;
        Activity activity = this.activity;
        Function1 function1 = this.callback;
        switch (r) {
            case 0:
                if (z) {
                    if (!AppContext.getBoolean("NEVER_REQUEST_AUDIO", true)) {
                        ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"});
                        Iterator it = permissions.iterator();
                        boolean permissionDenied = false;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String str = (String) it.next();
                            if (XXPermissions.isPermanentDenied(activity, str)) {
                                permissionDenied = true;
                                break;
                            }
                        }
                        if (permissionDenied) {
                            // A permanently denied permission can no longer be prompted, so the
                            // settings page is opened and the same handler receives the outcome.
                            XXPermissions.startPermissionActivity(activity, "android.permission.RECORD_AUDIO", new PermissionResultHandler(function1, 0));
                            return;
                        } else {
                            XXPermissions permissionRequest = XXPermissions.with(activity);
                            permissionRequest.permission("android.permission.RECORD_AUDIO");
                            permissionRequest.request(new PermissionResultHandler(function1, 0));
                            return;
                        }
                    }
                    XXPermissions permissionRequest2 = XXPermissions.with(activity);
                    permissionRequest2.permission("android.permission.RECORD_AUDIO");
                    permissionRequest2.request(new PermissionResultHandler(function1, 0));
                    return;
                }
                function1.invoke(Boolean.FALSE);
                return;
            default:
                // The notification flow always checks for permanent denial first; no stored flag
                // is involved.
                if (z) {
                    ArrayList permissions2 = CollectionsKt.arrayListOf(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    Iterator it2 = permissions2.iterator();
                    boolean permissionDenied2 = false;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        String str2 = (String) it2.next();
                        if (XXPermissions.isPermanentDenied(activity, str2)) {
                            permissionDenied2 = true;
                            break;
                        }
                    }
                    if (permissionDenied2) {
                        XXPermissions.startPermissionActivity(activity, "android.permission.POST_NOTIFICATIONS", new PermissionResultHandler(function1, 1));
                        return;
                    }
                    XXPermissions permissionRequest3 = XXPermissions.with(activity);
                    permissionRequest3.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest3.request(new PermissionResultHandler(function1, 1));
                    return;
                }
                function1.invoke(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical because only handlePermission depends on mode; Unit is
        // returned as Function1 requires.
        switch (this.mode) {
            case 0:
                handlePermission(((Boolean) obj).booleanValue());
                return unit;
            default:
                handlePermission(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
