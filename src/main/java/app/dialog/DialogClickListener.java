/*
 * Handles clicks on the white-noise dialog's buttons, choosing what to do by mode. Mode 0 only
 * dismisses the dialog. Any other mode looks up the remote-config group with id "WhiteNoise" and
 * keeps its Rain, Fire, Crickets and Bird tracks. It wraps them as remix entries inside one new
 * AudioInfo, hands that to the player service with the "ACTION_PLAY" action, then dismisses. The
 * owning dialog supplies both the activity that starts playback and the context that provides the
 * mix name.
 */
package app.dialog;

import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;

import ui.activity.BaseActivity;
import app.config.RemoteConfigManager;
import app.sleep.util.AppTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; WhiteNoiseDialog passes 0 for the close icon and 1 for the OK
     * button.
     */
    public final int mode;
    public final WhiteNoiseDialog owner;

    public DialogClickListener(WhiteNoiseDialog whiteNoiseDialog, int i) {
        this.mode = i;
        this.owner = whiteNoiseDialog;
    }

    @Override
    public void onClick(View v) {
        int r = mode;
        WhiteNoiseDialog dialog = owner;
        switch (r) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                PlayerService.Companion service = PlayerService.Companion;
                BaseActivity activity = dialog.activity;
                RemoteConfigManager remoteConfig = RemoteConfigManager.Companion.getInstance();
                // Only the first group whose id equals "WhiteNoise" is used, and later groups with
                // the same id are ignored; if none match, homeGroup stays null.
                Iterator it = ((Iterable) remoteConfig.getGroups()).iterator();

                HomeGroup homeGroup = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((HomeGroup) next).getGroupId(), "WhiteNoise")) {
                        homeGroup = (HomeGroup) next;
                        break;
                    }
                }

                // Stays null when the group is missing or has no audio list, and that null is
                // still passed to startPlayback below.
                AudioInfo audioInfo = null;
                if (homeGroup != null) {
                    List<AudioInfo> list = homeGroup.getAudioList();
                    if (list != null) {
                        Iterable audioItems = list;
                        ArrayList matches = new ArrayList();
                        for (Object element : audioItems) {
                            AudioInfo item = (AudioInfo) element;
                            // Tracks match on the exact title and keep the group's list order, not
                            // the order of the titles here. A title that appears twice in the
                            // group yields two entries, and an absent title simply yields fewer
                            // entries.
                            if (Intrinsics.areEqual(item.audioTitle, "Rain") || Intrinsics.areEqual(item.audioTitle, "Fire") || Intrinsics.areEqual(item.audioTitle, "Crickets") || Intrinsics.areEqual(item.audioTitle, "Bird")) {
                                matches.add(element);
                            }
                        }

                        ArrayList remixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
                        for (Object element : matches) {
                            AudioInfo item = (AudioInfo) element;
                            // Each picked track becomes a remix entry with the default volume 0.5f and
                            // the flag true. The display fields are copied from the track.
                            remixes.add(new RemixInfo(item.audioTitle, item.audioIcon, item.audioName, item.bgSelectColor, item.needVip, 0.5f, true));
                        }

                        String string2 = dialog.getContext().getString(R.string.camping);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                        // Builds the mix as type 2, named from the camping string and holding the
                        // remix entries. With no matching tracks the list is empty, but the mix is
                        // still built and played.
                        AudioInfo audioInfo2 = new AudioInfo(2, "", "", "Rain, Fire, Crickets, Bird", "", "", string2, "", "", false, 0L, remixes, false);
                        audioInfo = audioInfo2;
                    }
                }

                AppTask.startPlayback(service, activity, "ACTION_PLAY", audioInfo, null, 8);
                // Dismisses only after playback is requested, so the dialog closes whether or not
                // a mix was found.
                dialog.dismiss();
                return;
        }
    }
}
