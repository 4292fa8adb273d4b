/*
 * Abstract binding base holding a root ConstraintLayout, a TabLayout and a ViewPager2 as final
 * fields. Subclasses supply them in that order, and the binding component, 0 and the root go to
 * k_2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends androidx.databinding.k_2 {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root,
        ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, 0, _root);
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
