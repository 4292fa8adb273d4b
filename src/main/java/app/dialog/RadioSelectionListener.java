/*
 * Reacts to a radio-group selection in one of two roles, chosen by the action code. Action 0 sets
 * a TimerDialog's ruler to a preset of 15, 30, 45, 60 or 90 minutes. Any other action runs
 * MainActivity's bottom tabs: it cancels a pending job, may show a follow-up dialog or schedule a
 * DelayedShowDialogRetryTask, moves the view pager, restyles the tab labels and icons, and
 * refreshes the banner. The owner is cast per action, so it must be a TimerDialog for 0 and a
 * MainActivity otherwise.
 */
package app.dialog;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.PremiumProduct;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.view.RulerView;

import app.databinding.MainBinding;
import app.home.AppContext;
import app.premium2.AlarmHelper;
import app.premium2.BannerView;
import app.task.DelayedShowDialogRetryTask;
import app.billing.PremiumManager;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import com.example.common.bean.AudioInfo;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final Object owner;

    public RadioSelectionListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int action = this.action;
        Number minutes = null;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                TimerDialog timerDialog = (TimerDialog) owner;
                if (checkedId == R.id.rb_15) {
                    minutes = 15;
                } else if (checkedId == R.id.rb_30) {
                    minutes = 30;
                } else if (checkedId == R.id.rb_45) {
                    minutes = 45;
                } else if (checkedId == R.id.rb_60) {
                    minutes = 60;
                } else if (checkedId == R.id.rb_90) {
                    minutes = 90;
                }
                // An id outside the five presets leaves minutes null, so the ruler is not touched.
                if (minutes != null) {
                    int progress = minutes.intValue();
                    RulerView rulerView = (RulerView) timerDialog.findViewById(R.id.ruler_view);
                    if (rulerView != null) {
                        rulerView.setRulerProgress(progress);
                    }
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) owner;
                int previousTab = MainActivity.pendingTab;
                Job job = activity.getPendingJob();
                if (job != null) {
                    // Cancelling the stored job first stops a task started on an earlier selection
                    // from running after the user moves on; the slot is then emptied.
                    job.cancel(null);
                }
                activity.setPendingJob(null);
                activity.hideDemoReport();
                int pendingTab = MainActivity.pendingTab;
                int page = 3;
                // When pendingTab is not -1 and rb_1 is chosen, its value picks a dialog: 0 or 3
                // shows the SleepGoalsDialog from getPremiumPromoDialog, 4 shows the
                // WhiteNoiseDialog from getSubscribeDialog, and any other value shows nothing.
                if (pendingTab != -1 && checkedId == R.id.rb_1) {
                    if (pendingTab != 0 && pendingTab != 3) {
                        if (pendingTab == 4) {
                            ((WhiteNoiseDialog) activity.getSubscribeDialog().getValue()).show();
                        }
                    } else {
                        ((SleepGoalsDialog) activity.getPremiumPromoDialog().getValue()).show();
                    }
                    // Resetting to -1 makes this a one-time event, so later rb_1 selections skip
                    // the branch.
                    MainActivity.pendingTab = -1;
                } else if (checkedId == R.id.rb_4) {
                    boolean firstShow = RiskVipDialog.firstShow;
                    Lazy premiumLazy = PremiumManager.dispatcherLazy;
                    boolean showRiskVip;
                    // showRiskVip can be true only for a non-premium user while
                    // RiskVipDialog.firstShow is set. Three more conditions must all hold: the
                    // trial product exists and isProductOwned returns true for it,
                    // OVER_RISK_REPORT_TIME falls on today, and RISK_VIP_DIALOG_SHOW_TIME reads 0.
                    if (!PremiumManager.isPremium() && RiskVipDialog.firstShow) {
                        PremiumProduct product = PremiumManager.getInstance().getTrialProduct();
                        showRiskVip = (product != null ? PremiumManager.getInstance().isProductOwned(product.getProductId(), product.getOfferId()) : false)
                                && DateUtils.isToday(AppContext.getLong("OVER_RISK_REPORT_TIME", 0L))
                                && AppContext.getLong("RISK_VIP_DIALOG_SHOW_TIME", 0L) == 0L;
                    } else {
                        showRiskVip = false;
                    }
                    if (showRiskVip) {
                        // The task runs in the activity's lifecycleScope and its Job is stored, so
                        // both the next selection and the activity's destruction cancel it.
                        activity.setPendingJob(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DelayedShowDialogRetryTask(activity).run(cont)));
                    }
                }
                MainBinding binding = (MainBinding) activity.getBinding();
                // Page mapping starts from 3: rb_1 gives 0, rb_2 gives 1, rb_3 and rb_4 both give
                // 2, rb_5 keeps 3, and any other id gives 0.
                if (checkedId != R.id.rb_1) {
                    if (checkedId == R.id.rb_2) {
                        page = 1;
                    } else if (checkedId == R.id.rb_3 || checkedId == R.id.rb_4) {
                        page = 2;
                    } else if (checkedId != R.id.rb_5) {
                        page = 0;
                    }
                } else {
                    page = 0;
                }
                // false switches pages without smooth scrolling; the icons of tabs 1, 2, 4 and 5
                // are then set to their grey images.
                binding.viewPager.setCurrentItem(page, false);
                ((MainBinding) activity.getBinding()).tab1Icon.setImageResource(R.mipmap.tab_1_grey);
                ((MainBinding) activity.getBinding()).tab2Icon.setImageResource(R.mipmap.tab_2_grey);
                ((MainBinding) activity.getBinding()).tab4Icon.setImageResource(R.mipmap.tab_4_grey);
                ((MainBinding) activity.getBinding()).tab5Icon.setImageResource(R.mipmap.tab_5_grey);
                MainBinding textBinding = (MainBinding) activity.getBinding();
                // Labels of tabs 1, 2, 4 and 5 are set to one shared color, so the selected label
                // alone ends up white (-1) below.
                int greyColor = Color.parseColor("#FF5B6588");
                textBinding.tab1Text.setTextColor(greyColor);
                ((MainBinding) activity.getBinding()).tab2Text.setTextColor(Color.parseColor("#FF5B6588"));
                ((MainBinding) activity.getBinding()).tab4Text.setTextColor(Color.parseColor("#FF5B6588"));
                ((MainBinding) activity.getBinding()).tab5Text.setTextColor(Color.parseColor("#FF5B6588"));
                TextView selectedText;
                // An unrecognised id highlights tab 1, matching the page 0 chosen above.
                if (checkedId == R.id.rb_1) {
                    selectedText = ((MainBinding) activity.getBinding()).tab1Text;
                } else if (checkedId == R.id.rb_2) {
                    selectedText = ((MainBinding) activity.getBinding()).tab2Text;
                } else if (checkedId == R.id.rb_3) {
                    selectedText = ((MainBinding) activity.getBinding()).tab3Text;
                } else if (checkedId == R.id.rb_4) {
                    selectedText = ((MainBinding) activity.getBinding()).tab4Text;
                } else if (checkedId == R.id.rb_5) {
                    selectedText = ((MainBinding) activity.getBinding()).tab5Text;
                } else {
                    selectedText = ((MainBinding) activity.getBinding()).tab1Text;
                }
                selectedText.setTextColor(-1);
                ImageView selectedIcon;
                int iconRes;
                // The icon follows the same choice: the selected tab gets its non-grey image, with
                // tab 1 as the fallback.
                if (checkedId == R.id.rb_1) {
                    selectedIcon = ((MainBinding) activity.getBinding()).tab1Icon;
                    iconRes = R.mipmap.tab_1;
                    selectedIcon.setImageResource(iconRes);
                } else if (checkedId == R.id.rb_2) {
                    selectedIcon = ((MainBinding) activity.getBinding()).tab2Icon;
                    iconRes = R.mipmap.tab_2;
                    selectedIcon.setImageResource(iconRes);
                } else if (checkedId == R.id.rb_3) {
                    ((MainBinding) activity.getBinding()).tab3Icon.setImageResource(R.mipmap.tab_3);
                } else {
                    if (checkedId == R.id.rb_4) {
                        selectedIcon = ((MainBinding) activity.getBinding()).tab4Icon;
                        iconRes = R.mipmap.tab_4;
                    } else if (checkedId == R.id.rb_5) {
                        selectedIcon = ((MainBinding) activity.getBinding()).tab5Icon;
                        iconRes = R.mipmap.tab_5;
                    } else {
                        selectedIcon = ((MainBinding) activity.getBinding()).tab1Icon;
                        iconRes = R.mipmap.tab_1;
                    }
                    selectedIcon.setImageResource(iconRes);
                }
                // The banner shows the newest AudioInfo in audioInfoFlow's replay cache; if
                // nothing has been replayed, it only refreshes its visibility.
                AudioInfo message = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.audioInfoFlow.getReplayCache());
                BannerView bannerView = (BannerView) activity.getBannerView().getValue();
                if (message != null) {
                    BannerView.updateTrackInfo(bannerView, message);
                } else {
                    bannerView.updateVisibility();
                }
                return;
            }
        }
    }
}
