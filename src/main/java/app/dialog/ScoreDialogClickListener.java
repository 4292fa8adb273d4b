/*
 * Handles the ScoreDialog's clicks. Action 0 only dismisses, and every other action first reports
 * -1 to onFeedback, if one is set, then dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ScoreDialogClickListener
  implements View.OnClickListener
{
  public final int action;
  public final ScoreDialog owner;
  
  public ScoreDialogClickListener(ScoreDialog paramScoreDialog, int paramInt)
  {
    this.action = paramInt;
    this.owner = paramScoreDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    int i = this.action;
    ScoreDialog localScoreDialog = this.owner;
    switch (i)
    {
    case 0: 
      localScoreDialog.dismiss();
      return;
    default: 
      Function1 localFunction1 = localScoreDialog.onFeedback;
      if (localFunction1 != null) {
        // The callback is read from the dialog at click time. With none set, the dialog still
        // closes.
        localFunction1.invoke(-1);
      }
      localScoreDialog.dismiss();
      return;
    }
  }
}
