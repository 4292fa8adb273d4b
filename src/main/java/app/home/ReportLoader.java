/*
 * Shows one night's sleep report in a SleepDataFragment whose parent is an AnalyzeFragment. It
 * stores the SleepData on the fragment, builds report items through SleepJournalBuilder from
 * session and folder counts, sends the night's date to the parent, fills the list and stores the
 * number of SleepSoundCategory rows in totalCount. It can then open the inaccurate-data dialog,
 * limited by a boolean saved in AppContext under the folder name. For special folders it also
 * schedules a delayed scroll. When the parent is not an AnalyzeFragment, only the data is stored.
 */
package app.home;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerStateBinding;
import app.dialog.InaccurateDialog;
import app.folder.FolderItem;
import app.premium2.SleepJournalBuilder;
import app.sleep2.DateScore;
import app.sleep2.SleepScore;
import app.sleep2.SleepSoundCategory;

import com.bestsleeptrack.clockapp.R;
import com.drake.statelayout.StateLayout;
import com.example.mysleep.bean.SleepData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReportLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Used to test for the last folder and as the AppContext key recording whether the
     * inaccurate-data dialog has already been shown.
     */
    public final String folderName;

    public final SleepDataFragment fragment;

    public final SleepData sleepData;

    public ReportLoader(SleepData sleepData, SleepDataFragment sleepDataFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = sleepDataFragment;
        this.sleepData = sleepData;
        this.folderName = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportLoader(this.sleepData, this.fragment, this.folderName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int totalFolderCount;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SleepDataFragment sleepDataFragment = this.fragment;
        SleepData sleepData = this.sleepData;
        // Stored before the parent check, so the fragment keeps the data even when nothing is
        // rendered.
        sleepDataFragment.sleepData = sleepData;
        Fragment parentFragment = sleepDataFragment.getParentFragment();
        AnalyzeFragment analyzeFragment = parentFragment instanceof AnalyzeFragment ? (AnalyzeFragment) parentFragment : null;
        Unit unit = Unit.INSTANCE;
        if (analyzeFragment == null) {
            return unit;
        }
        Context context = this.fragment.requireContext();
        // Special folders use a fixed 7 for both totals. Otherwise the session count is the size
        // of sleepDays, and the folder count is the sum of countFolders() over every DateScore in
        // soundLists.
        int totalSessionCount = this.fragment.isSpecialFolder ? 7 : analyzeFragment.sleepDays.size();
        if (this.fragment.isSpecialFolder) {
            totalFolderCount = 7;
        } else {
            totalFolderCount = 0;
            for (DateScore dateScore : (List<DateScore>) analyzeFragment.soundLists) {
                totalFolderCount += dateScore.countFolders();
            }
        }
        String str = this.folderName;
        Intrinsics.checkNotNullParameter(str, "folderName");
        FolderItem folderItem = (FolderItem) CollectionsKt.lastOrNull(analyzeFragment.sleepDays);
        // The flag is true only when this folder name equals the folder of the last sleepDays
        // entry; an empty sleepDays gives false.
        ArrayList reportItems = SleepJournalBuilder.buildReportItems(context, totalSessionCount, totalFolderCount, folderItem != null ? Intrinsics.areEqual(folderItem.folder, str) : false, this.fragment.preScore, sleepData);
        long dateWithJetLag = sleepData.getDateWithJetLag();
        analyzeFragment.updateDate(new Long(dateWithJetLag));
        RecyclerView recyclerView = ((RecyclerStateBinding) this.fragment.getBinding()).listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.setModels(recyclerView, reportItems);
        RecyclerView recyclerView2 = ((RecyclerStateBinding) this.fragment.getBinding()).listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        // Counts SleepSoundCategory models; if the count ever wraps past the int maximum it turns
        // negative and Kotlin's overflow error is thrown.
        List models = RecyclerUtilsKt.getModels(recyclerView2);
        int categoryCount = 0;
        if (models != null) {
            for (Object model : models) {
                if (model instanceof SleepSoundCategory && ++categoryCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        this.fragment.totalCount = categoryCount;
        StateLayout stateLayout = ((RecyclerStateBinding) this.fragment.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
        stateLayout.showContent(null);
        // The layout switches to content state before the dialog check, so the list shows even if
        // the dialog opens.
        // Only the first score item decides whether the inaccurate-data dialog is shown
        for (Object next : reportItems) {
            if (!(next instanceof SleepScore)) {
                continue;
            }
            // The dialog opens only if the first SleepScore is flagged inaccurate and the folder's
            // AppContext flag still holds its default of true. The flag is then stored as false,
            // so later loads of the same folder skip the dialog.
            if (((SleepScore) next).inaccurate && AppContext.getBoolean(this.folderName, true)) {
                // The dialog is shown first; its times and text are filled in afterwards.
                InaccurateDialog inaccurateDialog = this.fragment.analysisAdapter.getValue();
                inaccurateDialog.show();
                long beginTime = this.sleepData.getBeginTime();
                inaccurateDialog.startTime = beginTime;
                long endTime = this.sleepData.getEndTime();
                inaccurateDialog.endTime = endTime;
                long duration = endTime - beginTime;
                Context dialogContext = inaccurateDialog.context;
                // Spans longer than 24 hours (86,400,000 ms) get a fixed message. Shorter spans
                // show their begin and end as HH:mm in the default time zone, so a night from
                // 23:10 to 07:05 passes "23:10" and "07:05" to something_happened2.
                if (duration > 24 * 3600000L) {
                    TextView textView = (TextView) inaccurateDialog.findViewById(R.id.tv_content);
                    if (textView != null) {
                        textView.setText(dialogContext.getString(R.string.something_happened5));
                    }
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    TextView contentView = (TextView) inaccurateDialog.findViewById(R.id.tv_content);
                    if (contentView != null) {
                        contentView.setText(dialogContext.getString(R.string.something_happened2, simpleDateFormat.format(new Date(beginTime)), simpleDateFormat.format(new Date(endTime))));
                    }
                }
                AppContext.putBoolean(this.folderName, false);
            }
            break;
        }
        SleepDataFragment sleepDataFragment2 = this.fragment;
        // For special folders, once NEVER_SHOW_LAST_REPORT_GUIDE has been stored as false, a
        // code-2 ScrollRunnable runs on the list after 3 seconds; the default of true skips it.
        if (sleepDataFragment2.isSpecialFolder && !AppContext.getBoolean("NEVER_SHOW_LAST_REPORT_GUIDE", true)) {
            RecyclerStateBinding recyclerStateBinding = (RecyclerStateBinding) sleepDataFragment2.getBinding();
            recyclerStateBinding.listView.postDelayed(new ScrollRunnable(sleepDataFragment2, 2), 3000L);
        }
        return unit;
    }
}
