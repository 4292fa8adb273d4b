/*
 * Coroutine body that shows the AnalyzeFragment's loading layout and starts a progress animation,
 * unless a load is already on screen. It hides the demo report when hosted by MainActivity and
 * makes layoutLoading visible. It then starts an integer animator whose updates go to an
 * AnimatorUpdateDispatcher, and keeps that animator on the fragment.
 */
package app.home;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.animation.AnimatorUpdateDispatcher;
import app.databinding.ReportFragmentBinding;
import kotlin.ResultKt;
import com.example.mysleep.ui.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyzeFragment fragment;

    public LoadingAnimator(AnalyzeFragment analyzeFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = analyzeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadingAnimator(this.fragment, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnalyzeFragment analyzeFragment = this.fragment;
        // Returns early only when an animator exists and layoutLoading is VISIBLE (0). An old
        // animator with a hidden layout gets replaced by a new one.
        if (analyzeFragment.animator != null) {
            View layoutLoading = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutLoading;
            Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
            if (layoutLoading.getVisibility() == 0) {
                return Unit.INSTANCE;
            }
        }
        FragmentActivity activity = analyzeFragment.getActivity();
        // Any other host activity, or none, skips hiding the demo report.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.hideDemoReport();
        }
        View layoutLoading2 = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutLoading;
        Intrinsics.checkNotNullExpressionValue(layoutLoading2, "layoutLoading");
        layoutLoading2.setVisibility(0);
        // Values run from 0 to 99 over 50000 ms, that is 50 seconds.
        ValueAnimator animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(50000L);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(analyzeFragment, 3));
        animator.start();
        // Storing the animator is what lets the check above detect an ongoing load on the next
        // call.
        analyzeFragment.animator = animator;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingAnimator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
