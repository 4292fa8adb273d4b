package device2;

import compat.VersionCompat;

public final class SystemInfo {
    public static final SystemInfo INSTANCE = new SystemInfo();

    /**
     * Reads the version through VersionCompat on every call, never cached here.
     */
    public final int getSdkVersion() {
        return VersionCompat.getVersion();
    }
}
