/*
 * Creates a component instance from a kind and a payload. Kind 0 turns an extractor payload into a
 * LibraryVersion named by traceName, where the extractor's own kind decides which app or device
 * property becomes the version string. Every other kind runs a ComponentSpec factory inside a
 * named trace section. Missing data yields an empty version string instead of null, which
 * LibraryVersion would reject.
 */
package versioninfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.h4_2;

import app.core.KindedExtractor;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

public final class KindedComponent implements InstanceFactory {
    /**
     * Selects the branch taken in create.
     */
    public final int kind;
    /**
     * Trace section name for factory kinds, and the library name of the LibraryVersion for kind 0.
     */
    public final String traceName;
    /**
     * Either a VersionExtractor that is also a KindedExtractor, or a ComponentSpec, depending on
     * kind.
     */
    public final Object payload;

    public KindedComponent(String str, Object obj, int kind) {
        this.kind = kind;
        this.traceName = str;
        this.payload = obj;
    }

    // Kind 0 reports a library version; any other kind runs the wrapped factory inside a trace section.
    @Override
    public final Object create(h4_2 container) {
        String version;
        switch (this.kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) this.payload;
                // The Context is looked up from the container by its class.
                Context context = (Context) container.a(Context.class);
                int extractorKind = ((KindedExtractor) extractor).kind;
                switch (extractorKind) {
                    case 17:
                        // Extractor kinds 17 and 18 report the target and minimum SDK levels as
                        // decimal strings, or an empty string when there is no application info.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    case 18:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    case 19:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Device types are checked in a fixed order and the first match wins, so a
                        // device reporting both television and watch gives tv; embedded is only
                        // queried from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                            break;
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                            break;
                        } else {
                            version = "";
                            break;
                        }
                    default:
                        // Any other extractor kind reports the installer package after passing it
                        // through FirebaseCommonRegistrar.a, or an empty string when no installer
                        // is recorded.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        } else {
                            version = "";
                            break;
                        }
                }
                return new LibraryVersion(this.traceName, version);
            default:
                ComponentSpec component = (ComponentSpec) this.payload;
                try {
                    // endSection in finally closes the section even when the factory throws,
                    // keeping begin and end paired on this thread.
                    Trace.beginSection(this.traceName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
