/*
 * Holds the views of the main screen: three nested bindings for included layouts, five tab icon
 * and label pairs, a RadioGroup, a tips area and a ViewPager2. All are public final fields set
 * once by the constructor. The concrete subclass supplies them in parameter order, and callers
 * read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the activity_main binding: the three included bindings, the tab bar and the pager, in
 * the order its constructor takes them.
 */
public abstract class MainBinding extends androidx.databinding.k_2 {
    public final ConstrainedTextBinding demoReport;
    public final FrameBinding includeGiftBar;
    public final AnimationBinding includePlayer;
    public final ImageView tab1Icon;
    public final ImageView tab2Icon;
    /**
     * Only the third tab's icon is a LottieAnimationView; the other four are plain ImageView, so
     * code that treats the icons alike has to handle this one separately.
     */
    public final LottieAnimationView tab3Icon;
    public final ImageView tab4Icon;
    public final ImageView tab5Icon;
    public final ConstraintLayout layoutTips;
    public final RadioGroup radioGroup;
    public final View rb3;
    public final TextView tab1Text;
    public final TextView tab2Text;
    public final TextView tab3Text;
    public final TextView tab4Text;
    public final TextView tab5Text;
    public final TextView tipView;
    public final ViewPager2 viewPager;

    /**
     * Parameters bind by position. The five tabNText views and tipView are consecutive TextViews,
     * so reordering them compiles and silently swaps the views.
     */
    public MainBinding(Object bindingComponent, View root, ConstrainedTextBinding demoReport,
            FrameBinding includeGiftBar, AnimationBinding includePlayer, ImageView tab1Icon,
            ImageView tab2Icon, LottieAnimationView tab3Icon, ImageView tab4Icon,
            ImageView tab5Icon, ConstraintLayout layoutTips, RadioGroup radioGroup, View rb3,
            TextView tab1Text, TextView tab2Text, TextView tab3Text, TextView tab4Text,
            TextView tab5Text, TextView tipView, ViewPager2 viewPager) {
        // Passes 3, the count of nested bindings held in demoReport, includeGiftBar and
        // includePlayer.
        super(bindingComponent, 3, root);
        this.demoReport = demoReport;
        this.includeGiftBar = includeGiftBar;
        this.includePlayer = includePlayer;
        this.tab1Icon = tab1Icon;
        this.tab2Icon = tab2Icon;
        this.tab3Icon = tab3Icon;
        this.tab4Icon = tab4Icon;
        this.tab5Icon = tab5Icon;
        this.layoutTips = layoutTips;
        this.radioGroup = radioGroup;
        this.rb3 = rb3;
        this.tab1Text = tab1Text;
        this.tab2Text = tab2Text;
        this.tab3Text = tab3Text;
        this.tab4Text = tab4Text;
        this.tab5Text = tab5Text;
        this.tipView = tipView;
        this.viewPager = viewPager;
    }
}
