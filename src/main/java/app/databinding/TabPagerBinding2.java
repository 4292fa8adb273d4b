/*
 * Abstract holder that pairs a TabLayout with a ViewPager2 for a tabbed layout; both are final and
 * set once, from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.k_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends k_2 {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding2(Object component, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, 0, root);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
