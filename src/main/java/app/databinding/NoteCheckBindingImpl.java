/*
 * Shows one NotesItem as a checkable row: an icon with a background that marks the checked state,
 * and a title whose color follows that state. The item comes in through variable id 2 and is kept
 * in the superclass field payload; setting it sets bit 0. k() sends changes from local field 0,
 * the observed item, to onChangeCachedView, which sets the same bit. c() copies and clears the
 * flags under the lock, then reads checked, title and icon once and applies them. Bit 1 is the
 * invalidate-all bit that h() sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;
import app.sleep.NotesItem;
import app.sleep.queue.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class NoteCheckBindingImpl extends GenericBinding {

    public final TextView mboundView2;

    public NoteCheckBindingImpl(View root) {
        this(root, k_2.j(root, 3, null, null));
    }
    private NoteCheckBindingImpl(View root, Object[] bindings) {
        // The superclass receives the icon ImageView from slot 1 and the root LinearLayout from
        // slot 0, and exposes them as value and contentView.
        super(null, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        ((ImageView) value).setTag(null);
        ((LinearLayout) contentView).setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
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
        // Only variable id 2 is accepted; the item is passed to p() before it is stored in payload
        // and marked dirty.
        if (2 == variableId) {
            NotesItem cachedView = (NotesItem) variable;
            p(cachedView);
            payload = cachedView;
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
        // Only local field 0 is handled; any other id reports the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCachedView((NotesItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCachedView(NotesItem CachedView, int fieldId) {
        // Only field id 0 of the item marks the binding dirty; a change reported under any other
        // field id is ignored and returns false.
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
        boolean cachedViewChecked = false;
        java.lang.String cachedViewTitle = null;
        NotesItem CachedView = (NotesItem) payload;
        java.lang.Integer cachedViewIcon = null;
        int colorSubText = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no item, checked stays false and title and icon stay null, so the row shows no
            // background, a null icon, the sub_text color and a null title.
            if (CachedView != null) {
                // read CachedView.checked
                cachedViewChecked = CachedView.checked;
                // read CachedView.title
                cachedViewTitle = CachedView.title;
                // read CachedView.icon
                cachedViewIcon = CachedView.icon;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            View imageView = (ImageView) value;
            Intrinsics.checkNotNullParameter(imageView, "view");
            // A checked item gets the shape_bg_notes_checked drawable; an unchecked one has its
            // background removed entirely, not reset to a default.
            if (cachedViewChecked) {
                imageView.setBackgroundResource(R.drawable.shape_bg_notes_checked);
            } else {
                imageView.setBackground(null);
            }
            // The icon is applied as an Integer resource id, which may be null when no item or no
            // icon is set.
            ViewUtils.setImageResourceId((ImageView) value, cachedViewIcon);
            Intrinsics.checkNotNullParameter(mboundView2, "textView");
            // read CachedView.checked ? @color/white : @color/sub_text
            if (cachedViewChecked) {

                // read @color/white
                colorSubText = R.color.white;
            } else {

                // read @color/sub_text
                colorSubText = R.color.sub_text;
            }
            // colorSubText holds a color resource id up to this point; this line replaces it with
            // the resolved color value in the same variable.
            colorSubText = mboundView2.getContext().getResources().getColor(colorSubText);
            mboundView2.setTextColor(colorSubText);
            TextBindingAdapter.setText(mboundView2, cachedViewTitle);
        }
    }
    // bit 0: item changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
