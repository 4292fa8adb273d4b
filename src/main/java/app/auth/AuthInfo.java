/*
 * Immutable value describing the user as AuthManager.updateLoginState builds it from a
 * FirebaseUser and publishes it on the shared flow. equals, hashCode and toString all cover the
 * same six fields, and any of the five strings may be null.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInfo {
    /**
     * True when a FirebaseUser was present; when it is false, every string field is null, because
     * updateLoginState reads them only from a non-null user.
     */
    public final boolean isSignIn;
    public final String uid;
    public final String email;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;

    public AuthInfo(boolean isSignIn, String uid, String email, String phoneNumber, String displayName, String photoUrl) {
        this.isSignIn = isSignIn;
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /**
     * Compares isSignIn by value and each string with Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise uses String.equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthInfo)) {
            return false;
        }
        AuthInfo other1 = (AuthInfo) other;
        return this.isSignIn == other1.isSignIn
                && Intrinsics.areEqual(this.uid, other1.uid)
                && Intrinsics.areEqual(this.email, other1.email)
                && Intrinsics.areEqual(this.phoneNumber, other1.phoneNumber)
                && Intrinsics.areEqual(this.displayName, other1.displayName)
                && Intrinsics.areEqual(this.photoUrl, other1.photoUrl);
    }

    public final int hashCode() {
        boolean z = this.isSignIn;
        // true contributes 1 and false 0; each later string adds its hash, or 0 for null, after a
        // multiply by 31. Example: isSignIn true with all strings null gives 1*31*31*31*31*31 =
        // 28629151.
        int result = z ? 1 : (z ? 1 : 0);
        result = result * 31;
        String uid = this.uid;
        int hashCode = uid == null ? 0 : uid.hashCode();
        result = (result + hashCode) * 31;
        String email = this.email;
        int hashCode2 = email == null ? 0 : email.hashCode();
        result = (result + hashCode2) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode3 = phoneNumber == null ? 0 : phoneNumber.hashCode();
        result = (result + hashCode3) * 31;
        String displayName = this.displayName;
        int hashCode4 = displayName == null ? 0 : displayName.hashCode();
        result = (result + hashCode4) * 31;
        String photoUrl = this.photoUrl;
        int hashCode5 = photoUrl != null ? photoUrl.hashCode() : 0;
        return result + hashCode5;
    }

    /**
     * Prints every field in declaration order, with null strings shown as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthInfo(isSignIn=");
        sb.append(this.isSignIn).append(", uid=").append(this.uid).append(", email=").append(this.email)
                .append(", phoneNumber=").append(this.phoneNumber).append(", displayName=").append(this.displayName)
                .append(", photoUrl=");
        return sb.append(this.photoUrl).append(')').toString();
    }
}
