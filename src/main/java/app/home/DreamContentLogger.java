/*
 * A one-argument Kotlin function that writes an analytics value into a Bundle under the key
 * "dreamcontent". The value is "home_" followed by the string resource whose id is the first
 * component of one of three items held by the AnalysisItems, and slot picks which item. The
 * HomeFragment is used only to resolve that resource id to text.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DreamContentLogger extends Lambda implements Function1 {

    /**
     * Slots 0 and 1 select items 0 and 1; any other value, negative ones included, falls to the
     * default branch and selects item 2.
     */
    public final int slot;
    public final HomeFragment fragment;
    public final AnalysisItems items;

    public DreamContentLogger(HomeFragment homeFragment, AnalysisItems analysisItems, int i) {
        super(1);
        this.slot = i;
        this.fragment = homeFragment;
        this.items = analysisItems;
    }

    /**
     * Each branch rejects a null bundle before writing, and putString overwrites any earlier
     * "dreamcontent" entry in the same bundle.
     */
    public final void putDreamContent(Bundle bundle) {
        int slot = this.slot;
        Fragment fragment = this.fragment;
        AnalysisItems items = this.items;
        switch (slot) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // getFirst() must hold a Number that is a valid string resource id, or getString
                // throws; a resource reading "Sleep" would give the value "home_Sleep".
                bundle.putString("dreamcontent", "home_" + fragment.getString(((Number) items.getItem(0).getFirst()).intValue()));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("dreamcontent", "home_" + fragment.getString(((Number) items.getItem(1).getFirst()).intValue()));
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("dreamcontent", "home_" + fragment.getString(((Number) items.getItem(2).getFirst()).intValue()));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.slot) {
            case 0:
                putDreamContent((Bundle) obj);
                return unit;
            case 1:
                putDreamContent((Bundle) obj);
                return unit;
            default:
                putDreamContent((Bundle) obj);
                return unit;
        }
    }
}
