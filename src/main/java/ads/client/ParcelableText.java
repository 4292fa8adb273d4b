/*
 * Parcelable that holds one string. writeToParcel writes the string as field 15 between a header
 * that is begun and then finished on the same parcel. The start value returned by the first call
 * is passed to the second.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

import parcel.ParcelableBase;

import app.sleep.queue.ParcelUtils;

public final class ParcelableText extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableCreator(8);
    public final String text;

    public ParcelableText(String text) {
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelUtils.beginObjectHeader(20293, parcel);
        ParcelUtils.writeString(parcel, 15, this.text, false);
        ParcelUtils.finishObjectHeader(headerStart, parcel);
    }
}
