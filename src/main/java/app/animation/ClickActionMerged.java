/*
 * Handles one click with one of several player-control or text-field actions, chosen by the mode
 * given at construction, and casts the stored target to that mode's type. Modes 0 and 2 build new
 * player parameters from A0() and hand them to the player's m, then dismiss popup F. Mode 0 also
 * writes the auto-selection label into the settings adapter. Mode 1 opens adapter B or D at anchor
 * U, depending on the holder's position. Mode 19 clears an EditText and calls q, mode 20 calls u,
 * and any unlisted mode toggles a TextView between password masking and plain text while keeping
 * its selection end.
 */
package app.animation;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.bestsleeptrack.clockapp.R;

import q1.b1_2;
import q1.r1_2;

/**
 * The click listeners of media3-ui's PlayerControlView (its track and settings popups, modes 0 to
 * 2) and of Material's date picker and TextInputLayout end icons (clear text, dropdown, password
 * toggle: 18 to 20 and the default) that the shrinker merged into ClickAction. No app code uses
 * them; they stay out of the build (see pom.xml): they reach those libraries' private members.
 */
public final class ClickActionMerged implements View.OnClickListener {
    /**
     * The mode must match the target's type. Each case casts target without checking, so a
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ClickActionMerged(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object obj = this.target;
        // Stays null on purpose: passing null to setTransformationMethod in the default branch
        // removes masking and shows plain text.
        PasswordTransformationMethod passwordMethod = null;
        switch (currentMode) {
            case 0:
                PlayerControlView playerControlView = ((TrackSelectionAdapter) obj).playerView;
                b1_2 player = playerControlView.C0;
                if (player != null) {
                    // Acts only when P0(29) returns true; otherwise the popup stays open.
                    boolean isAvailable = player.P0(29);
                    int settingIndex = 1;
                    if (isAvailable) {
                        r1_2 parameters = playerControlView.C0.A0();
                        b1_2 player2 = playerControlView.C0;
                        int sdkInt = t1.e0_2.a;
                        // The new parameters are rebuilt from the current A0() value through the
                        // chain from d() to b(), with d(1) and i(1) in between. They are then
                        // passed to m on the same player.
                        player2.m(parameters.d().d(1).i(1).b());
                        String string = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                        SettingsMenuAdapter settingsAdapter = playerControlView.f;
                        // Index 1 of subTexts is the row also written by
                        // TrackSelectionAdapter.setTracks.
                        settingsAdapter.subTexts[settingIndex] = string;
                        PopupWindow popupWindow = playerControlView.F;
                        popupWindow.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                androidx.recyclerview.widget.m0_2 adapter = null;
                TrackOptionHolder trackOptionHolder = (TrackOptionHolder) obj;
                int optionType = TrackOptionHolder.optionType;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and that value falls through to the dismiss branch.
                int position = trackOptionHolder.getAdapterPosition();
                PlayerControlView playerControlView2 = trackOptionHolder.playerView;
                View anchorView = playerControlView2.U;
                // Position 0 opens adapter B and position 1 opens D, both against the same anchor.
                // Any other position only dismisses the popup. anchorView.getClass() throws
                // NullPointerException on a null anchor before e runs.
                if (position != 0) {
                    if (position == 1) {
                        anchorView.getClass();
                        adapter = playerControlView2.D;
                    } else {
                        playerControlView2.F.dismiss();
                        return;
                    }
                } else {
                    anchorView.getClass();
                    adapter = playerControlView2.B;
                }
                playerControlView2.e(adapter, anchorView);
                return;
            case 2:
                PlayerControlView playerControlView3 = ((TrackSelectionAdapter) obj).playerView;
                b1_2 player3 = playerControlView3.C0;
                // Unlike mode 0, the null check and the P0(29) check share one condition. If
                // either fails, nothing happens and the popup stays open.
                if (player3 != null && player3.P0(29)) {
                    r1_2 parameters2 = playerControlView3.C0.A0();
                    // This is the same chain as mode 0, but with d(3) and g() in place of d(1) and
                    // i(1). No subTexts row is updated here.
                    playerControlView3.C0.m(parameters2.d().d(3).g().b());
                    PopupWindow popupWindow2 = playerControlView3.F;
                    popupWindow2.dismiss();
                    return;
                }
                return;
            case 18:
                com.google.android.material.datepicker.l_2 datePicker = (com.google.android.material.datepicker.l_2) obj;
                int pickerState = com.google.android.material.datepicker.l_2.d1;
                datePicker.b0();
                throw null;
            case 19:
                pd.e_2 clearDelegate = (pd.e_2) obj;
                // When the delegate has no EditText, nothing runs, not even q().
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips clearing, but q() still runs while the EditText
                    // exists.
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            case 20:
                ((pd.k_2) obj).u();
                return;
            default:
                // The default branch covers every mode other than 0, 1, 2, 18, 19 and 20, so any
                // unlisted mode casts target to pd.u.
                pd.u toggleDelegate = (pd.u) obj;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation is swapped and restored
                    // afterwards. A value below 0 (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.f;
                    // z is true when the text is not masked yet, so each click flips between
                    // masked and plain.
                    boolean z = !(textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod));
                    // Worked case: text that is already masked makes z false, so null is set and
                    // the text shows plainly. The next click finds no
                    // PasswordTransformationMethod, so z is true and the text is masked again.
                    toggleDelegate.f.setTransformationMethod(z ? PasswordTransformationMethod.getInstance() : passwordMethod);
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    // q() runs only when the TextView exists, after the masking and the selection
                    // have been updated.
                    toggleDelegate.q();
                    return;
                }
                return;
        }
    }
}
