/*
 * Holds the views of a main panel layout as public final fields. These are a title, five icons,
 * ten text views, two WaveView panels, three LinearLayout containers, a frame, a divider and four
 * nested AudioItemBaseBinding child bindings. It keeps no state beyond these references and binds
 * nothing itself; a subclass passes the views in, and the constructor stores each one unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.mysleep.view.WaveView;

public abstract class MainPanelBinding extends androidx.databinding.k_2 {
    // views
    public final LinearLayout bgLeft;
    public final View divider;
    public final ImageView ivIcon1;
    public final ImageView ivIcon2;
    public final ImageView ivIcon3;
    public final ImageView ivIcon4;
    public final ImageView ivIcon5;
    /**
     * These four fields hold child bindings rather than views, so their own views are reached
     * through each binding.
     */
    public final AudioItemBaseBinding layoutItem1;
    public final AudioItemBaseBinding layoutItem2;
    public final AudioItemBaseBinding layoutItem3;
    public final AudioItemBaseBinding layoutItem4;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final FrameLayout mainFrame;
    /**
     * Both wave fields spell out the full class name although WaveView is imported; they are the
     * same type as the constructor's WaveView parameters.
     */
    public final com.example.mysleep.view.WaveView sfvLeft;
    public final com.example.mysleep.view.WaveView sfvRight;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView text10;
    public final TextView title;

    /**
     * The parameter order differs from the field order above, e.g. title comes first and the two
     * WaveViews last, so a subclass must pass arguments in this order; since most are TextView, a
     * swapped argument would still compile and land in the wrong field.
     */
    public MainPanelBinding(Object bindingComponent, View view
            , TextView title
            , ImageView ivIcon1
            , ImageView ivIcon2
            , ImageView ivIcon3
            , ImageView ivIcon4
            , ImageView ivIcon5
            , View divider
            , LinearLayout bgLeft
            , AudioItemBaseBinding layoutItem1
            , AudioItemBaseBinding layoutItem2
            , AudioItemBaseBinding layoutItem3
            , AudioItemBaseBinding layoutItem4
            , LinearLayout layoutLeft
            , LinearLayout layoutRight
            , FrameLayout mainFrame
            , TextView text1
            , TextView text2
            , TextView text3
            , TextView text4
            , TextView text5
            , TextView text6
            , TextView text7
            , TextView text8
            , TextView text9
            , TextView text10
            , WaveView sfvLeft
            , WaveView sfvRight) {
        super(bindingComponent, 4, view);
        this.title = title;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIcon5 = ivIcon5;
        this.divider = divider;
        this.bgLeft = bgLeft;
        this.layoutItem1 = layoutItem1;
        this.layoutItem2 = layoutItem2;
        this.layoutItem3 = layoutItem3;
        this.layoutItem4 = layoutItem4;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.mainFrame = mainFrame;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.sfvLeft = sfvLeft;
        this.sfvRight = sfvRight;
    }
}
