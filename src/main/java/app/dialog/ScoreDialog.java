/*
 * Shows a centred rating dialog whose star row is a TouchLayout. onCreate hands onFeedback to the
 * TouchLayout and gives the close and feedback views a ScoreDialogClickListener each. show()
 * resets the stars on every showing, lighting and animating only the last one. Unless isPreview is
 * set, it also counts the showing and stores its time in AppContext. onFeedback must be assigned
 * before the first show(), since onCreate passes the reference on once.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.TouchLayout;

import app.base.AppDialog;
import app.util.DensityUtils;
import kotlin.jvm.functions.Function1;
import app.home.AppContext;

public final class ScoreDialog
  extends AppDialog
{
  public static final int DEFAULT_ARG;
  /**
   * ScoreDialogClickListener reads this field at click time. The TouchLayout only gets the value
   * held when onCreate ran, so later reassignments do not reach it.
   */
  public Function1 onFeedback;
  /**
   * When true, show() skips the SHOW_SCORE_COUNT and LAST_SCORE_TIME bookkeeping, so a preview
   * does not count as a showing.
   */
  public final boolean isPreview;
  
  static
  {
    DEFAULT_ARG = 0;
  }
  
  public ScoreDialog(Context paramContext, boolean paramBoolean)
  {
    super(paramContext, 0);
    this.isPreview = paramBoolean;
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_score);
    Window localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }
    localWindow = getWindow();
    if (localWindow != null) {
      // Gravity.BOTTOM (80) here is replaced by the gravity 17 (Gravity.CENTER) set on the same
      // attributes below.
      localWindow.setGravity(80);
    }
    localWindow = getWindow();
    WindowManager.LayoutParams localLayoutParams;
    if (localWindow != null) {
      localLayoutParams = localWindow.getAttributes();
    } else {
      localLayoutParams = null;
    }
    if (localLayoutParams != null) {
      // The width is the screen width minus dpToPx(80), e.g. 1080 − 220 = 860 px.
      localLayoutParams.width = (getContext().getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(80.0F));
    }
    if (localLayoutParams != null) {
      localLayoutParams.gravity = 17;
    }
    localWindow = getWindow();
    if (localWindow != null) {
      localWindow.setAttributes(localLayoutParams);
    }
    TouchLayout localTouchLayout = (TouchLayout)findViewById(R.id.support_view);
    if (localTouchLayout != null) {
      // Dialog.onCreate runs once per instance, so the callback captured here is the one set at
      // that moment.
      localTouchLayout.setFeedback(this.onFeedback);
    }
    View localView = findViewById(R.id.iv_close);
    if (localView != null) {
      AppContext.setOnClick(localView, new ScoreDialogClickListener(this, 0));
    }
    localView = findViewById(R.id.tv_feedback);
    if (localView != null) {
      AppContext.setOnClick(localView, new ScoreDialogClickListener(this, 1));
    }
  }
  
  @Override
  public final void show()
  {
    // super.show() must come first, because on the first call it triggers onCreate and the star
    // views only exist after that.
    super.show();
    TouchLayout localTouchLayout = (TouchLayout)findViewById(R.id.support_view);
    if (localTouchLayout != null)
    {
      // Grey out every star; the last one ends up as the selected star
      int j = localTouchLayout.getChildCount();
      int i = 0;
      while (i < j)
      {
        View localView = localTouchLayout.getChildAt(i);
        ImageView localImageView;
        if ((localView instanceof ImageView)) {
          localImageView = (ImageView)localView;
        } else {
          localImageView = null;
        }
        if (localImageView != null)
        {
          // Each star starts with tag FALSE and the grey image.
          localImageView.setTag(Boolean.FALSE);
          localImageView.setImageResource(R.mipmap.pop_star_grey);
          // If the layout has no ImageView children, selectedStar keeps whatever value it held
          // before.
          localTouchLayout.selectedStar = localImageView;
        }
        i += 1;
      }
      View localSelected = localTouchLayout.selectedStar;
      if (localSelected != null) {
        localSelected.setTag(Boolean.FALSE);
      }
      ImageView localSelectedImage = localTouchLayout.selectedStar;
      if (localSelectedImage != null) {
        // Only the last star is switched to the lit image and animated. For example, with five
        // stars the fifth is lit and the first four stay grey.
        localSelectedImage.setImageResource(R.mipmap.pop_star);
      }
      localSelected = localTouchLayout.selectedStar;
      if (localSelected != null) {
        localSelected.startAnimation(AnimationUtils.loadAnimation(localTouchLayout.getContext(), R.anim.anim_star));
      }
    }
    if (!this.isPreview)
    {
      // The counter is read, incremented and written back, e.g. a stored 2 becomes 3. The time is
      // stored in epoch milliseconds.
      AppContext.saveInt(AppContext.getInt(0, "SHOW_SCORE_COUNT") + 1, "SHOW_SCORE_COUNT");
      AppContext.saveLong("LAST_SCORE_TIME", System.currentTimeMillis());
    }
  }
}
