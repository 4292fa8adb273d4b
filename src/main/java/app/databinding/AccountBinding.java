/*
 * Keeps one public final reference for each view of the account page. Each reference is set once
 * in the constructor and never changed, so screens read the views straight off the binding. The
 * class is abstract, so a subclass must supply every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;

/**
 * Base of the fragment_mine binding: the views of the account and settings page, in the order its
 * constructor takes them.
 */
public abstract class AccountBinding extends androidx.databinding.k_2 {
    /**
     * The constructor does no null check, so each field is null only if null was passed in for it.
     */
    public final Banner bannerBar;
    public final TextView btnOk;
    public final ImageView ivDiscord;
    public final ImageView ivIcon;
    public final ImageView ivIns;
    public final ImageView ivMeta;
    public final ImageView ivReddit;
    public final ImageView ivTiktok;
    /**
     * ivUpload is a LottieAnimationView rather than an ImageView, so it can play an animation
     * instead of showing a still image.
     */
    public final LottieAnimationView ivUpload;
    public final ImageView ivX;
    public final LinearLayout layoutAccount;
    public final LinearLayout layoutAlarm;
    public final LinearLayout layoutBattery;
    public final LinearLayout layoutFaq;
    public final LinearLayout layoutFeedback;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutMood;
    public final LinearLayout layoutNote;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutRate;
    public final LinearLayout layoutReminder;
    public final LinearLayout layoutRestore;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutSleepReminder;
    public final LinearLayout layoutTerms;
    /**
     * layoutUser is the only ConstraintLayout, and every other layout field is a LinearLayout.
     */
    public final ConstraintLayout layoutUser;
    public final TextView tvAlarm;
    public final TextView tvBattery;
    public final TextView tvBenefit;
    public final TextView tvDuration;
    public final TextView tvMood;
    public final TextView tvNights;
    public final TextView tvNote;
    public final TextView tvQuality;
    public final TextView tvReminder;
    public final TextView tvReport;
    public final TextView tvSleepReminder;
    public final TextView tvUserName;

    /**
     * The parameter order must match the field roles exactly. Many parameters share a type, so
     * swapping two LinearLayout or TextView arguments still compiles but wires the wrong view to a
     * field.
     */
    public AccountBinding(Object bindingComponent, View root, Banner bannerBar, TextView btnOk,
            ImageView ivDiscord, ImageView ivIcon, ImageView ivIns, ImageView ivMeta,
            ImageView ivReddit, ImageView ivTiktok, LottieAnimationView ivUpload, ImageView ivX,
            LinearLayout layoutAccount, LinearLayout layoutAlarm, LinearLayout layoutBattery,
            LinearLayout layoutFaq, LinearLayout layoutFeedback, LinearLayout layoutLoading,
            LinearLayout layoutMood, LinearLayout layoutNote, LinearLayout layoutPrivacy,
            LinearLayout layoutRate, LinearLayout layoutReminder, LinearLayout layoutRestore,
            LinearLayout layoutShare, LinearLayout layoutSleepReminder, LinearLayout layoutTerms,
            ConstraintLayout layoutUser, TextView tvAlarm, TextView tvBattery, TextView tvBenefit,
            TextView tvDuration, TextView tvMood, TextView tvNights, TextView tvNote,
            TextView tvQuality, TextView tvReminder, TextView tvReport, TextView tvSleepReminder,
            TextView tvUserName) {
        // The superclass receives the binding component, the constant 0 and the root. The views
        // are stored only after this call returns.
        super(bindingComponent, 0, root);
        this.bannerBar = bannerBar;
        this.btnOk = btnOk;
        this.ivDiscord = ivDiscord;
        this.ivIcon = ivIcon;
        this.ivIns = ivIns;
        this.ivMeta = ivMeta;
        this.ivReddit = ivReddit;
        this.ivTiktok = ivTiktok;
        this.ivUpload = ivUpload;
        this.ivX = ivX;
        // layoutAccount through layoutTerms follow alphabetical order in both the parameter list
        // and the assignments, which makes a misplaced argument easier to spot.
        this.layoutAccount = layoutAccount;
        this.layoutAlarm = layoutAlarm;
        this.layoutBattery = layoutBattery;
        this.layoutFaq = layoutFaq;
        this.layoutFeedback = layoutFeedback;
        this.layoutLoading = layoutLoading;
        this.layoutMood = layoutMood;
        this.layoutNote = layoutNote;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRate = layoutRate;
        this.layoutReminder = layoutReminder;
        this.layoutRestore = layoutRestore;
        this.layoutShare = layoutShare;
        this.layoutSleepReminder = layoutSleepReminder;
        this.layoutTerms = layoutTerms;
        this.layoutUser = layoutUser;
        this.tvAlarm = tvAlarm;
        this.tvBattery = tvBattery;
        this.tvBenefit = tvBenefit;
        this.tvDuration = tvDuration;
        this.tvMood = tvMood;
        this.tvNights = tvNights;
        this.tvNote = tvNote;
        this.tvQuality = tvQuality;
        this.tvReminder = tvReminder;
        this.tvReport = tvReport;
        this.tvSleepReminder = tvSleepReminder;
        this.tvUserName = tvUserName;
    }
}
