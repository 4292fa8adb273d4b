/*
 * Immutable pair of a library name and its version string that rejects null for either, with
 * equality and hashing based on both fields.
 */
package versioninfo;

import binding.BindingUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The fields are checked in order, so a null name is reported even when the version is
        // also null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) other;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes both string hashes with the multiplier 1000003, so pairs that are equal under
        // equals always hash equally.
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return BindingUtils.concatWithSuffix(stringBuilder, this.version, "}");
    }
}
