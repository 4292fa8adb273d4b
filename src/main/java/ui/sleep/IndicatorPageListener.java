/*
 * Keeps a PremiumIndicator in step with a ViewPager2. During a scroll, onPageScrolled grows one
 * item's icon and text color and shrinks the other's, for the selected item and its neighbour, by
 * the scroll fraction. Once the scroll goes idle, onPageScrollStateChanged commits the pager's
 * current item as the selected index.
 */
package ui.sleep;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.mysleep.view.PremiumIndicator;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final PremiumIndicator indicator;
    public final ViewPager2 pager;

    public IndicatorPageListener(PremiumIndicator premiumIndicator, ViewPager2 viewPager2) {
        super();
        this.indicator = premiumIndicator;
        this.pager = viewPager2;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // 0 is ViewPager2.SCROLL_STATE_IDLE, the point at which the settled page is committed.
        if (i == 0) {
            indicator.setSelectedIndex(pager.getCurrentItem());
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
        super.onPageScrolled(i, f, offsetPixels);
        // An offset of exactly zero means page i fills the screen, so only setCurrent runs and no
        // interpolation follows.
        boolean settled = ((double) f) == 0.0d;
        PremiumIndicator premiumIndicator = indicator;
        if (settled) {
            premiumIndicator.setCurrent(i);
            return;
        }
        View childAt = premiumIndicator.getChildAt(premiumIndicator.getSelectedIndex());
        // If the selected item is page i, the neighbour is the next item; otherwise it is the
        // previous one. With selected 2 and i 2 the neighbour is 3, and with selected 2 and i 1 it
        // is 1.
        int neighbourIndex = premiumIndicator.getSelectedIndex() == i ? premiumIndicator.getSelectedIndex() + 1 : premiumIndicator.getSelectedIndex() - 1;
        View childAt2 = premiumIndicator.getChildAt(neighbourIndex);
        List<Float> fractions;
        // Each item gets the share of its own page still visible. Selected 2, i 2, f 0.3 gives 0.7
        // and 0.3; selected 2, i 1, f 0.3 gives 0.3 and 0.7.
        if (premiumIndicator.getSelectedIndex() == i) {
            fractions = CollectionsKt.listOf(new Float[]{Float.valueOf(1 - f), Float.valueOf(f)});
        } else {
            fractions = CollectionsKt.listOf(new Float[]{Float.valueOf(f), Float.valueOf(1 - f)});
        }
        float floatValue = ((Number) fractions.get(0)).floatValue();
        float floatValue2 = ((Number) fractions.get(1)).floatValue();
        int largeSize = premiumIndicator.getLargeIconSize();
        int smallSize = premiumIndicator.getSmallIconSize();
        if (childAt != null) {
            View icon = childAt.findViewWithTag("icon");
            if (icon != null) {
                // Interpolates from the small to the large size, truncated: large 48, small 32 and
                // 0.7 give 32 + 16 × 0.7 = 43.2, which becomes 43.
                int size = (int) (((float) (largeSize - smallSize)) * floatValue + ((float) smallSize));
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                icon.setLayoutParams(layoutParams);
            }
        }
        if (childAt != null) {
            TextView textView = (TextView) childAt.findViewWithTag("text");
            if (textView != null) {
                // Text color comes from blendColor for the same fraction as the icon size.
                textView.setTextColor(ColorStateList.valueOf(premiumIndicator.blendColor(floatValue)));
            }
        }
        // A null child, such as a neighbour index with no view, is skipped.
        if (childAt2 != null) {
            View icon2 = childAt2.findViewWithTag("icon");
            if (icon2 != null) {
                int size2 = (int) (((float) (largeSize - smallSize)) * floatValue2 + ((float) smallSize));
                ViewGroup.LayoutParams layoutParams2 = icon2.getLayoutParams();
                // A neighbour icon without layout params ends the method here, so the neighbour's
                // text is not recolored on that frame.
                if (layoutParams2 == null) {
                    return;
                }
                layoutParams2.width = size2;
                layoutParams2.height = size2;
                icon2.setLayoutParams(layoutParams2);
            }
        }
        if (childAt2 != null) {
            TextView textView2 = (TextView) childAt2.findViewWithTag("text");
            if (textView2 != null) {
                textView2.setTextColor(ColorStateList.valueOf(premiumIndicator.blendColor(floatValue2)));
            }
        }
    }
}
