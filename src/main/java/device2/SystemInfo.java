package device2;

import android.os.Build;

public final class SystemInfo {
    public static final SystemInfo INSTANCE = new SystemInfo();

    /**
     * Reads the platform's SDK version on every call, never cached here.
     */
    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
