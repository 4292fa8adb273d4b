/*
 * Forwards a click on a home screen view to HomeFragment.onHomeItemClick, passing null and the
 * clicked view's id. The id given at construction selects a switch branch, but every branch does
 * the same thing. The view id alone therefore decides what the fragment does.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int classId;
    public final HomeFragment fragment;

    public ClickRouter(int i, HomeFragment homeFragment) {
        this.classId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Cases 0 to 5 and default each read initialIndex, check the fragment and forward
        // v.getId(), so classId does not change the outcome.
        switch (this.classId) {
            case 0:
                int i = HomeFragment.initialIndex;
                // checkNotNullParameter throws if the router was built with a null fragment,
                // before onHomeItemClick is reached.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            case 1:
                int i2 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            case 2:
                int i3 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            case 3:
                int i4 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            case 4:
                int i5 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            case 5:
                int i6 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
            default:
                int i7 = HomeFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onHomeItemClick(null, v.getId());
                return;
        }
    }
}
