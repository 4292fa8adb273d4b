/*
 * Sends a long press on a list item to BindingHolder.onItemLongClick with the stored entry, scope
 * and holder.
 */
package app.view;

import android.view.View;

import java.util.Map;

public final class LongClickListener implements View.OnLongClickListener {
    public final int type;
    public final java.util.Map.Entry entry;
    public final ListSetupScope holder;
    public final BindingHolder owner;

    public LongClickListener(java.util.Map.Entry entry, ListSetupScope holder, BindingHolder owner, int type) {
        this.type = type;
        this.entry = entry;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Both branches do the same thing, and returning true tells Android the long press was
        // consumed.
        switch (type) {
            case 0:
                BindingHolder.onItemLongClick(entry, holder, owner, v);
                return true;
            default:
                BindingHolder.onItemLongClick(entry, holder, owner, v);
                return true;
        }
    }
}
