// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, served
// only from JitPack, not from Maven Central): told which of the asked permissions were granted
// (all: every one of them) and which were denied (never: denied for good, only the settings page
// can grant them).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
