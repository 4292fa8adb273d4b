package app.analytics2;

import android.view.View;

import app.databinding.ScrollContentBinding;
import com.example.mysleep.ui.FaqDetailActivity;

/**
 * Work that a screen posts to run once its views are laid out; the type picks the work.
 * Type 6: the FAQ detail page scrolls to the answer that was asked for.
 */
public final class TipsShowRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object target;

    public TipsShowRunnable(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 6:
                ScrollContentBinding binding = (ScrollContentBinding) ((FaqDetailActivity) owner).getBinding();
                binding.scrollView.smoothScrollTo(0, ((View) target).getTop());
                break;
            default:
                throw new IllegalStateException("No work of type " + type);
        }
    }
}
