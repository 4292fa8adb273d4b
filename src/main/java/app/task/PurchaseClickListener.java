/*
 * Answers a dialog button press by opening the purchase screen for one product. Every button press
 * sends the same request, whichever button it was. The product id, offer id and location given at
 * construction go into a bundle under "PARAM_BUNDLE". The purchase screen is then started for a
 * result, so its outcome comes back to the main activity with this request code.
 */
package app.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.premium.PayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String location;
    public final int requestCode;
    public final String productId;
    public final String offerId;

    public PurchaseClickListener(MainActivity mainActivity, int i, String str, String str2, String str3) {
        this.activity = mainActivity;
        this.requestCode = i;
        this.location = str;
        this.productId = str2;
        // Only location and productId are null-checked when clicked; offerId is passed on as given
        // and may be null.
        this.offerId = str3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        String str = this.offerId;
        int i10 = MainActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String str2 = this.location;
        Intrinsics.checkNotNullParameter(str2, "$location");
        String str3 = this.productId;
        Intrinsics.checkNotNullParameter(str3, "$productId");
        Intent intent = new Intent(mainActivity, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("productId", str3);
        bundle.putString("offerId", str);
        bundle.putString("subscribeLocation", str2);
        intent.putExtra("PARAM_BUNDLE", bundle);
        // The request code lets the main activity tell this purchase result apart from other
        // results it receives.
        mainActivity.startActivityForResult(intent, this.requestCode);
    }
}
