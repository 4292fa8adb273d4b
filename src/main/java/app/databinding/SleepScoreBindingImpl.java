/*
 * Turns a SleepScore into the visibility and text of a score card. Setting the score through o()
 * with id 2 marks bit 1 and h() marks bit 2; c() takes a snapshot of the flags, clears them under
 * the lock, then rewrites every view when either bit is set. The tips views (blur layer, footer,
 * premium text) and the score views (score, unit, badge) take turns by whether tipsDays is
 * positive. The container shows only when tipsDays is zero or less and the score is marked
 * inaccurate.
 */
package app.databinding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.billing.PremiumManager;
import app.sleep2.SleepScore;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BlurLayout;
import com.example.mysleep.view.ProgressTextView;

import java.util.Arrays;
import kotlin.text.StringsKt;
import adapters.TextBindingAdapter;

public final class SleepScoreBindingImpl extends SleepScoreBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // iv_bed and iv_asleep take slots 13 and 14; the constructor reads slots 0 to 12, and the
        // array holds 15 slots in all.
        viewIdMap.put(R.id.iv_bed, 13);
        viewIdMap.put(R.id.iv_asleep, 14);
    }

    /**
     * These views exist only in this subclass and are filled from slots 11, 12, 5, 6, 7 and 8 in
     * the constructor.
     */
    public final ImageView ivLeftIcon;
    public final ImageView ivRightIcon;
    public final LinearLayout footerLayout;
    public final TextView tvScore;
    public final TextView tvScoreUnit;
    public final ImageView ivBadge;

    /**
     * Bit 1 means a new SleepScore and bit 2 a full rebind; c() also ORs in bits 4 to 8192 to
     * record which branch each condition took, and of those only 0x2000 is read back.
     */
    public long dirtyFlags = -1L;

    public SleepScoreBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 15, null, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private SleepScoreBindingImpl(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[2], (BlurLayout) bindings[4], (ProgressTextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[1]);
        this.scoreContainer.setTag(null);
        this.blurLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivLeftIcon = (ImageView) bindings[11];
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon = (ImageView) bindings[12];
        this.ivRightIcon.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.tvScore = (TextView) bindings[6];
        this.tvScore.setTag(null);
        this.tvScoreUnit = (TextView) bindings[7];
        this.tvScoreUnit.setTag(null);
        this.ivBadge = (ImageView) bindings[8];
        this.ivBadge.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.premiumText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one SleepScore even if o() replaces the
        // field during it.
        SleepScore sleepScoreInfo = this.mSleepScoreInfo;
        CharSequence sleepTime = null;
        String bedTime = null;
        String scoreText = null;
        boolean inaccurate = false;
        boolean warnBedTime = false;
        boolean warnSleepTime = false;
        int tipsDays = 0;
        int score = 0;
        // Mask 3 covers both the variable bit and the rebind bit, so either one rewrites every
        // view; with neither set, c() touches no view.
        if ((dirtyFlags & 3L) != 0) {
            // A null SleepScore leaves the defaults above in place.
            if (sleepScoreInfo != null) {
                warnBedTime = sleepScoreInfo.warnBedTime;
                sleepTime = sleepScoreInfo.sleepTime;
                warnSleepTime = sleepScoreInfo.warnSleepTime;
                bedTime = sleepScoreInfo.bedTime;
                tipsDays = sleepScoreInfo.tipsDays;
                score = sleepScoreInfo.score;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= warnBedTime ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= warnSleepTime ? 8L : 4L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; each warning icon shows only when its own
            // warning is set.
            int leftIconVisibility = warnBedTime ? 0 : 8;
            int rightIconVisibility = warnSleepTime ? 0 : 8;
            // Example: tipsDays 3 makes tipsActive true, so bits 128, 512 and 4096 are set, the
            // tips views show and the score views hide; tipsDays 0 sets 64, 256 and 8192 instead.
            boolean tipsActive = tipsDays > 0;
            boolean tipsExpired = tipsDays <= 0;
            // String concatenation gives the decimal text, so score 72 becomes "72" and -1 becomes
            // "-1".
            scoreText = "" + score;

            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= tipsActive ? 128L : 64L;
                dirtyFlags |= tipsActive ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= tipsExpired ? 8192L : 4096L;
            }

            int tipsVisibility = tipsActive ? 0 : 8;
            int scoreVisibility = tipsActive ? 8 : 0;

            // Bit 0x2000 is set only when the inaccurate flag is needed for the container.
            if ((dirtyFlags & 0x2000L) != 0) {
                // A null SleepScore leaves inaccurate false even when tipsDays is zero or less.
                if (sleepScoreInfo != null) {
                    inaccurate = sleepScoreInfo.inaccurate;
                }
            }

            // Starts visible and drops to 8 unless inaccurate is still true; tipsDays 0 with
            // inaccurate true keeps 0, while tipsDays 2 forces inaccurate false and hides the
            // container.
            int containerVisibility = 0;
            if ((dirtyFlags & 3L) != 0) {
                if (!tipsExpired) {
                    inaccurate = false;
                }
                if ((dirtyFlags & 3L) != 0) {
                    dirtyFlags |= inaccurate ? 2048L : 1024L;
                }
                if (!inaccurate) {
                    containerVisibility = 8;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                this.scoreContainer.setVisibility(containerVisibility);
                this.blurLayout.setVisibility(tipsVisibility);
                this.ivLeftIcon.setVisibility(leftIconVisibility);
                this.ivRightIcon.setVisibility(rightIconVisibility);
                this.footerLayout.setVisibility(tipsVisibility);
                // Score text, unit and badge share scoreVisibility, the inverse of the tips views'
                // tipsVisibility.
                this.tvScore.setVisibility(scoreVisibility);
                TextBindingAdapter.setText(this.tvScore, scoreText);
                this.tvScoreUnit.setVisibility(scoreVisibility);
                this.ivBadge.setVisibility(scoreVisibility);
                ProgressTextView progressTextView = this.progressText;
                Integer scoreValue = score;
                // Progress takes the score; a score of -1 also replaces the text with the
                // sleep_score string.
                progressTextView.setGradientProgress(scoreValue != null ? scoreValue.intValue() : 0);
                if (scoreValue != null && scoreValue.intValue() == -1) {
                    progressTextView.setText(progressTextView.getContext().getString(R.string.sleep_score));
                }
                // Null texts from a missing SleepScore are passed to TextBindingAdapter unchanged.
                TextBindingAdapter.setText(this.titleText, sleepTime);
                TextBindingAdapter.setText(this.subtitleText, bedTime);
                this.premiumText.setVisibility(tipsVisibility);
                TextView textView = this.premiumText;
                Integer tipsDaysValue = tipsDays;
                // Users without premium see the get_premium_score prompt with the premium word
                // colored; premium users see the tips-day count instead.
                if (!PremiumManager.isPremium()) {
                    String promptText = textView.getContext().getString(R.string.get_premium_score);
                    String premiumWord = textView.getContext().getString(R.string.premium);
                    CharacterStyle[] styles = {new ForegroundColorSpan(Color.parseColor("#FFFFC646"))};
                    SpannableStringBuilder builder = new SpannableStringBuilder(promptText);
                    // Case-sensitive search from index 0; if the premium word is not in the
                    // prompt, the prompt is shown without any color.
                    int start = StringsKt.indexOf(promptText, premiumWord, 0, false);
                    if (start != -1) {
                        // The span covers just the word: a match at 4 for a 7-character word spans
                        // 4 to 11.
                        builder.setSpan(styles[0], start, premiumWord.length() + start, 33);
                    }
                    textView.setText(builder);
                } else if (tipsDaysValue != null) {
                    // Puts the count, a space and the tips_days string together, so tipsDays 3
                    // gives "3 " followed by that string.
                    String daysText = String.format("%d %s",
                            Arrays.copyOf(new Object[]{tipsDaysValue, textView.getContext().getString(R.string.tips_days)}, 2));
                    textView.setText(daysText);
                }
            }
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Uses bit 2 so a full rebind stays apart from bit 1, which o() sets for a new
            // SleepScore; mask 3 in c() picks up both.
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int i, Object obj) {
        boolean handled = true;
        // Only variable id 2 is accepted: it stores the SleepScore, sets bit 1 under the lock,
        // then calls b(2) and m(); any other id returns false and stores nothing.
        if (2 == i) {
            this.mSleepScoreInfo = (SleepScore) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            b(2);
            m();
        } else {
            handled = false;
        }
        return handled;
    }
}
