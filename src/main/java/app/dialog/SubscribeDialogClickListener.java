/*
 * Handles the clicks of a HomeScreen. Action 0 closes it. Action 1 opens the subscribe_web string
 * as a URL through an ACTION_VIEW intent. Any other action makes the binding's layoutContent
 * visible and slides it in with slide_in2, reporting animation events to
 * SubscribeAnimationListener code 1.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bestsleeptrack.clockapp.R;

import app.databinding.UpgradePageBinding;

public final class SubscribeDialogClickListener
  implements View.OnClickListener
{
  public final int action;
  public final HomeScreen owner;
  
  public SubscribeDialogClickListener(HomeScreen paramHomeScreen, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramHomeScreen;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int i = this.action;
    HomeScreen localHomeScreen = this.owner;
    switch (i)
    {
    case 0: 
      localHomeScreen.dismiss();
      return;
    case 1: 
      Context localContext = localHomeScreen.getContext();
      String localObject = localHomeScreen.getContext().getString(R.string.subscribe_web);
      // startActivity throws if no app can handle the URL. The catch only prints the stack trace,
      // so the click then does nothing visible.
      try
      {
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setData(Uri.parse(localObject));
        localContext.startActivity(localIntent);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return;
    default: 
      UpgradePageBinding localBinding = localHomeScreen.binding;
      View localLayoutContent = localBinding.layoutContent;
      // The content is made visible before the animation starts, so the slide-in is drawn. The
      // listener is attached before startAnimation so it also receives the start event.
      localLayoutContent.setVisibility(View.VISIBLE);
      UpgradePageBinding localBinding1 = localHomeScreen.binding;
      Animation localAnimation = AnimationUtils.loadAnimation(localHomeScreen.getContext(), R.anim.slide_in2);
      localAnimation.setAnimationListener(new SubscribeAnimationListener(localHomeScreen, 1));
      localBinding1.layoutContent.startAnimation(localAnimation);
      return;
    }
  }
}
