/*
 * Coroutine body that moves the AnalyzeFragment's view pager to the first sleep day whose name
 * equals targetName. It scans sleepDays in order to get the index. With no match the pager stays
 * where it is.
 */
package app.home;

import java.util.Iterator;

import app.databinding.ReportFragmentBinding;
import app.folder.FolderItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyzeFragment fragment;
    public final String targetName;

    public PageSelector(AnalyzeFragment analyzeFragment, String str, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = analyzeFragment;
        this.targetName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PageSelector(this.fragment, this.targetName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnalyzeFragment analyzeFragment = this.fragment;
        Iterator it = analyzeFragment.sleepDays.iterator();
        // i counts positions and becomes -1 at the end of the list. For example, names [a, b, c]
        // with target b stop at i = 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((FolderItem) it.next()).name, this.targetName)) {
                break;
            }
            i++;
        }
        // -1 means no day had the name, so setCurrentItem is skipped.
        if (i != -1) {
            ((ReportFragmentBinding) analyzeFragment.getBinding()).viewPager.setCurrentItem(i);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body runs through without suspending.
        return ((PageSelector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
