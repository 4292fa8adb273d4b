package ui.sleep;

import androidx.recyclerview.widget.r1_2;

/**
 * An adapter that passes each recycled holder to an optional callback once the base recycle has
 * run.
 */
public final class RecycleCallbackAdapter extends t6.d_2 {
    public vg.b_2 onRecycled;

    @Override
    public final void onViewRecycled(r1_2 viewHolder) {
        t6.c_2 holder = (t6.c_2) viewHolder;
        if_.a_2.l(holder, "holder");
        super.onViewRecycled(holder);
        vg.b_2 callback = this.onRecycled;
        if (callback != null) {
            callback.invoke(holder);
        }
    }
}
