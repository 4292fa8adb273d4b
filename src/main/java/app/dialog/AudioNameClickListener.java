/*
 * Handles the save-remix dialog's buttons according to the action code given at construction.
 * Actions 0 and 1 only dismiss the dialog. Any other action saves: it renames the dialog's audio
 * from edit_text, hands the audio to FavoriteToggle and to a background save, and swaps the edit
 * layout for the success layout. It then schedules a DialogDismissRunnable to close the dialog two
 * seconds later.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;

import app.config.FavoriteManager;
import app.config.FavoriteToggle;
import app.playback.AudioInfoSaverKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;

public final class AudioNameClickListener implements View.OnClickListener {
    public final int action;
    public final SaveRemixDialog dialog;

    public AudioNameClickListener(SaveRemixDialog saveRemixDialog, int action) {
        this.action = action;
        this.dialog = saveRemixDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SaveRemixDialog saveRemixDialog = this.dialog;
        switch (action) {
            case 0:
                saveRemixDialog.dismiss();
                return;
            case 1:
                saveRemixDialog.dismiss();
                return;
            default: {
                saveRemixDialog.toggleSoftInput(false);
                // With no audio attached nothing is saved or swapped, but the delayed dismiss
                // below is still scheduled.
                AudioInfo audioInfo = saveRemixDialog.audioInfo;
                if (audioInfo != null) {
                    EditText editText = (EditText) saveRemixDialog.findViewById(R.id.edit_text);
                    audioInfo.audioTitle = String.valueOf(editText != null ? editText.getText() : null);
                    // The detail text comes from the audio's own remix names, not from anything
                    // typed.
                    audioInfo.audioDetail = audioInfo.getRemixNames();
                    Lazy favoriteLazy = FavoriteManager.jsonLazy;
                    FavoriteToggle.toggleFavorite(FavoriteManager.getInstance(), audioInfo);
                    // GlobalScope ties the save to no lifecycle, so it keeps running after the
                    // dialog is dismissed.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AudioInfoSaverKt.saveAudioInfo(audioInfo, cont));
                    View editLayout = saveRemixDialog.findViewById(R.id.layout_edit);
                    if (editLayout != null) {
                        editLayout.setVisibility(8);
                    }
                    View successLayout = saveRemixDialog.findViewById(R.id.layout_success);
                    if (successLayout != null) {
                        successLayout.setVisibility(0);
                    }
                }
                // DialogDismissRunnable action 1 dismisses only if the dialog is still showing, so
                // closing it by hand during the 2000 ms wait causes no second dismiss.
                view.postDelayed(new DialogDismissRunnable(saveRemixDialog, 1), 2000L);
                return;
            }
        }
    }
}
