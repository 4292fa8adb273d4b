package app.home;

import java.util.Iterator;

import app.databinding.ReportFragmentBinding;
import app.report.FolderItem;
import app.sleep.util.ResultKt;
import continuations.Continuation2;
import core.Unit;
import coroutines.CoroutineScope;
import coroutinesupport.SuspendLambda;
import functions.Function2;
import internal.Intrinsics;

/**
 * Moves the day pager to the first day whose folder name equals targetName.
 */
public final class PageSelector extends SuspendLambda implements Function2 {
    public final AnalyzeFragment fragment;
    public final String targetName;

    public PageSelector(AnalyzeFragment analyzeFragment, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = analyzeFragment;
        this.targetName = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PageSelector(this.fragment, this.targetName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnalyzeFragment analyzeFragment = this.fragment;
        Iterator it = analyzeFragment.sleepDays.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // A null targetName matches only a folder with a null name.
            if (Intrinsics.areEqual(((FolderItem) it.next()).name, this.targetName)) {
                break;
            }
            i++;
        }
        // If no day matches, the pager stays on its current page.
        if (i != -1) {
            ((ReportFragmentBinding) analyzeFragment.getBinding()).viewPager.setCurrentItem(i);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSelector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
