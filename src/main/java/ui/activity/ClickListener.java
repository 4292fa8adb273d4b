/*
 * Click handler for BaseActivity's close control. Type 0 is used for a Toolbar's navigation icon
 * and other values for a plain view, but every type calls the activity's handleBack, so the type
 * does not change the effect.
 */
package ui.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity owner;

    public ClickListener(BaseActivity baseActivity, int i2) {
        this.type = i2;
        this.owner = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        BaseActivity baseActivity = this.owner;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.handleBack();
                break;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.handleBack();
                break;
        }
    }
}
