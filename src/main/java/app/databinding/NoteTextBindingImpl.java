/*
 * Shows the title of one NotesItem in a single TextView. The item comes in through variable id 2
 * and is stored in the superclass field cachedView. Other subclasses of ExtraViewBinding put a
 * SleepTips in that same field, so c() has to cast it back. Both a newly set item and a field-0
 * change on the observed item set bit 0; h() sets only bit 1, the invalidate-all bit. c() copies
 * and clears the flags under the lock before it writes the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;
import app.sleep.NotesItem;
import adapters.TextBindingAdapter;

public final class NoteTextBindingImpl extends ExtraViewBinding {

    public final TextView mboundView0;

    public NoteTextBindingImpl(View root) {
        this(root, k_2.j(root, 1, null, null));
    }
    private NoteTextBindingImpl(View root, Object[] bindings) {
        // The 1 is passed alongside the root view; k() below handles a single local field id, 0.
        super(null, 1, root);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; the item goes to p() before it is stored, and any other
        // id returns false.
        if (2 == variableId) {
            NotesItem cachedView = (NotesItem) variable;
            p(cachedView);
            this.cachedView = cachedView;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            b(2);
            m();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeCachedView((NotesItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCachedView(NotesItem CachedView, int fieldId) {
        // A change on the item under any field id other than 0 leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cachedViewTitle = null;
        NotesItem CachedView = (NotesItem) cachedView;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no item the title stays null, and that null is still passed to setText below.
            if (CachedView != null) {
                // read CachedView.title
                cachedViewTitle = CachedView.title;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView0, cachedViewTitle);
        }
    }
    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
