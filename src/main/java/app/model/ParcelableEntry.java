/*
 * Parcelable subtype of b_2. CREATOR is new d_2(17), and the constructor passes null upward.
 */
package app.model;

import android.os.Parcelable;

import w2.b_2;

import y2.d_2;

public final class ParcelableEntry extends b_2 {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new d_2(17);

    protected ParcelableEntry() {
        super(null);
    }
}
