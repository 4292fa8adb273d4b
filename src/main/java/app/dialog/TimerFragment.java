/*
 * Shows a bottom dialog, 80% of the screen tall, for the current remix audio, with a list of its
 * tracks and per-track volume seek bars. show() takes the latest AudioInfo from AlarmHelper's
 * replay caches and returns unless its audioType is 2. It then keeps a copy whose remix entries
 * are also copied one by one, fills the list, sets the play or pause icon from the last action,
 * restarts a CountdownTimer coroutine and refreshes the favourite state. onCreate wires the
 * buttons to MusicPlayerClickListener codes 0 to 4 and the list to ItemClickHandler. User seek bar
 * moves set the tagged track's volume and send it to PlayerService.
 */
package app.dialog;

import app.base.AppDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.FavoriteManager;
import app.home.AppContext;
import app.premium2.AlarmHelper;
import app.sleep.queue.ParcelUtils;
import app.sleep.util.AppTask;
import app.view.ItemClickHandler;
import app.view.animation.AlarmScreenTarget;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class TimerFragment extends AppDialog implements SeekBar.OnSeekBarChangeListener {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Decides at the end of show() whether iv_layer is visible or gone.
     */
    public boolean layerVisible;
    /**
     * The dialog's own copy of the current remix, set in show(). It is null before then, and
     * updateFavorIcon does nothing while it is null.
     */
    public AudioInfo audioInfo;
    /**
     * CountdownTimer job from the last show(). It runs in GlobalScope, so dismissing the dialog
     * does not cancel it; only the next show() cancels it here.
     */
    public Job updateJob;
    public Function1 pendingRequest;
    public Function0 pendingCallback;

    public TimerFragment(BaseActivity baseActivity) {
        super(baseActivity, 0);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "context");

    }

    /**
     * Shows the saved or unsaved icon and label depending on whether FavoriteManager contains the
     * current audio, skipping views that are missing. It then closes the dialog if the copied
     * remix list is empty.
     */
    public final void updateFavorIcon() {
        AudioInfo audioInfo = this.audioInfo;
        if (audioInfo == null) {
            return;
        }

        Lazy favoritesLazy = FavoriteManager.jsonLazy;
        boolean isSaved = FavoriteManager.getInstance().containsAudio(audioInfo);
        if (isSaved) {
            ImageView ivFavor = (ImageView) findViewById(R.id.iv_favor);
            if (ivFavor != null) {
                ivFavor.setImageResource(R.mipmap.remix_love);
            }

            TextView tvFavor = (TextView) findViewById(R.id.tv_favor);
            if (tvFavor != null) {
                tvFavor.setText(getContext().getString(R.string.saved));
            }
        } else {
            ImageView ivFavor = (ImageView) findViewById(R.id.iv_favor);
            if (ivFavor != null) {
                ivFavor.setImageResource(R.mipmap.remix_love_grey);
            }

            TextView tvFavor = (TextView) findViewById(R.id.tv_favor);
            if (tvFavor != null) {
                tvFavor.setText(getContext().getString(R.string.save_mix));
            }
        }

        // This runs from show() after super.show(), so a remix with no tracks opens and then
        // closes at once.
        if (audioInfo.remixList.isEmpty()) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remix);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(80);
        }

        Window window3 = getWindow();
        WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
        if (params != null) {
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (params != null) {
            // Height is 80% of the display. For a 2400-pixel display that is 2400 * 0.8 = 1920
            // pixels; the int cast drops any fraction.
            params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8f);
        }

        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(params);
        }

        // Listener codes by view: iv_close 0, tv_stop 1, iv_timer 2, iv_status 3, iv_favor 4. A
        // view missing from the layout gets no listener.
        View ivClose = findViewById(R.id.iv_close);
        if (ivClose != null) {
            MusicPlayerClickListener listener = new MusicPlayerClickListener(this, 0);
            AppContext.setTrackedClickListener(ivClose, listener);
        }

        View tvStop = findViewById(R.id.tv_stop);
        if (tvStop != null) {
            MusicPlayerClickListener listener = new MusicPlayerClickListener(this, 1);
            AppContext.setTrackedClickListener(tvStop, listener);
        }

        View ivTimer = findViewById(R.id.iv_timer);
        if (ivTimer != null) {
            MusicPlayerClickListener listener = new MusicPlayerClickListener(this, 2);
            AppContext.setTrackedClickListener(ivTimer, listener);
        }

        View ivStatus = findViewById(R.id.iv_status);
        if (ivStatus != null) {
            MusicPlayerClickListener listener = new MusicPlayerClickListener(this, 3);
            AppContext.setTrackedClickListener(ivStatus, listener);
        }

        View ivFavor = findViewById(R.id.iv_favor);
        if (ivFavor != null) {
            MusicPlayerClickListener listener = new MusicPlayerClickListener(this, 4);
            AppContext.setTrackedClickListener(ivFavor, listener);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // show() later passes the copied remix list to this RecyclerView through
            // ParcelUtils.setModels.
            ParcelUtils.setLinearLayout(recyclerView, 15);
            ParcelUtils.addDecoration(recyclerView, AlarmScreenTarget.GUIDE_DIVIDER);
            ParcelUtils.setupBindingAdapter(recyclerView, new ItemClickHandler(this, 1));
        }

        // DismissListener code 1 runs whenever the dialog closes, including the close that
        // updateFavorIcon triggers for an empty list.
        setOnDismissListener(new DismissListener(this, 1));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RemixInfo remixInfo = null;
        // The seek bar's tag links it to its track, so a null bar or an untagged bar is ignored.
        Object tag = seekBar != null ? seekBar.getTag() : null;
        if (tag instanceof RemixInfo) {
            remixInfo = (RemixInfo) tag;
        }

        RemixInfo remixInfo2 = remixInfo;
        if (remixInfo2 == null) {
            return;
        }

        // Only drags by the user send a volume command; changes made in code (fromUser false)
        // update nothing.
        if (fromUser) {
            // Progress is divided by 100 to give the volume, so progress 65 gives 0.65. The copy
            // held by this dialog is updated and then sent to PlayerService with
            // ACTION_REMIX_VOLUME.
            remixInfo2.setVolume(seekBar.getProgress() / 100.0f);
            PlayerService.Companion companion = PlayerService.Companion;
            Context context = getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppTask.startPlayback(companion, context, "ACTION_REMIX_VOLUME", null, remixInfo2, 4);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void show() {

        // audioInfoFlow's newest cached value is preferred, and audioState's is the fallback.
        // lastOrNull gives null for an empty cache, and if both are empty the dialog is not shown.
        AudioInfo audioInfo = 
        (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.audioInfoFlow.getReplayCache());
        if (audioInfo == null) {
            audioInfo = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.audioState.getReplayCache());
            if (audioInfo == null) {
                return;
            }
        }

        // Only audioType 2 opens this dialog; any other type returns before super.show().
        if (audioInfo.audioType != 2) {
            return;
        }

        // Passing every field to copy gives a new AudioInfo with the same values. The loop below
        // replaces its remixList with copied RemixInfo entries, so volume changes made here do not
        // alter the objects in the source list.
        AudioInfo audioInfo2 = audioInfo.copy(audioInfo.audioType, audioInfo.subGroupName, audioInfo.bgSelectColor, audioInfo.audioDetail, audioInfo.audioIcon, audioInfo.audioName, audioInfo.audioTitle, audioInfo.flagString, audioInfo.groupId, audioInfo.needVip, audioInfo.duration, audioInfo.remixList, audioInfo.checked);

        this.audioInfo = audioInfo2;
        if (audioInfo2 != null) {
            Iterable iterable = audioInfo.remixList;
            // Uses the source size as the initial capacity, or 10 when the iterable is not a
            // Collection.
            ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                RemixInfo remixInfo = (RemixInfo) iterator.next();
                RemixInfo remaining = remixInfo.copy(remixInfo.getAudioTitle(), remixInfo.getAudioIcon(), remixInfo.getAudioPath(), remixInfo.getBgSelectColor(), remixInfo.getNeedVip(), remixInfo.getVolume(), remixInfo.getTrial());
                list2.add(remaining);
            }

            audioInfo2.remixList = list2;
        }

        // On the first call super.show() runs onCreate, so the findViewById calls below find the
        // inflated views.
        super.show();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            AudioInfo audioInfo4 = this.audioInfo;
            List remixList = audioInfo4 != null ? audioInfo4.remixList : null;
            ParcelUtils.setModels(recyclerView, remixList);
        }

        ImageView ivStatus = (ImageView) findViewById(R.id.iv_status);
        if (ivStatus != null) {
            List actions = AlarmHelper.actionFlow.getReplayCache();

            Object action = CollectionsKt.lastOrNull(actions);

            // Shows the pause icon only when the last cached action is exactly "ACTION_PLAY"; an
            // empty cache gives null and the play icon.
            boolean isPlaying = kotlin.jvm.internal.Intrinsics.areEqual(action, "ACTION_PLAY");
            ivStatus.setImageResource(isPlaying ? R.mipmap.bedtime_music_pause : R.mipmap.bedtime_music_play);
        }

        Job currentJob = this.updateJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // GlobalScope does not tie the job to the dialog or the activity, so the previous job is
        // cancelled first to keep one countdown per show.
        GlobalScope scope = GlobalScope.INSTANCE;
        CountdownTimer coroutine = new CountdownTimer(this);
        int visible = 0;
        this.updateJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> coroutine.run(cont));

        // Called after the views exist; it may dismiss the dialog when the remix list is empty.
        updateFavorIcon();

        ImageView ivLayer = (ImageView) findViewById(R.id.iv_layer);
        if (ivLayer != null) {
            // visible is 0 (View.VISIBLE), and 8 is View.GONE.
            ivLayer.setVisibility(this.layerVisible != false ? visible : 8);
        }
    }
}
