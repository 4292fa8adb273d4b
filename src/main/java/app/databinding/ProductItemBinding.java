/*
 * Binds one SleepNote to a row of five note entries, each an icon paired with a text, plus a demo
 * label. The constructor casts 12 array slots into fields and calls h(). o() stores a SleepNote
 * under variable id 2 and sets bit 0x1. c() snapshots and clears dirtyFlags under the lock and,
 * when bit 0x1 or 0x2 was set, reads the level and score for indexes 0 to 4 and hands each to
 * ViewUtils for its view. g() reports whether any bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep.queue.ViewUtils;
import app.sleep2.SleepNote;
import com.bestsleeptrack.clockapp.R;

public final class ProductItemBinding extends ExtraViewBinding {

    /**
     * Starts with every bit set; the constructor's call to h() replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Held at slot 8 and shows note level 3, next to noteText3.
     */
    public final ImageView icon1;

    public final ImageView noteIcon4;

    public final TextView noteText4;

    /**
     * VISIBLE only when the bound note has isDemo set, and GONE otherwise.
     */
    public final TextView demoText;

    public final TextView noteText0;

    public final ImageView noteIcon0;

    public final TextView noteText1;

    public final ImageView noteIcon1;

    public final TextView noteText2;

    public final ImageView noteIcon2;

    public final TextView noteText3;


    /**
     * Returns false for any arguments and leaves dirtyFlags alone.
     */
    @Override
    public final boolean k(final int localFieldId, final int fieldId,
            final Object object) {
        return false ;
    }

    public ProductItemBinding(View contentView) {
        // No index map is passed to j, so the private constructor reads slots 0 to 11 by position.
        this(contentView, androidx.databinding.k_2.j(contentView, 12, null, null));
    }

    private ProductItemBinding(View contentView, Object[] bindings) {
        // Slot 0 is the root LinearLayout, whose tag is cleared without keeping it in a field.
        // Slots 1 to 11 start with demoText at 1, then an icon at each even slot and its text at
        // the next odd slot, one pair per note index.
        super(null, 0, contentView);
        ((LinearLayout) bindings[0]).setTag(null);
        this.noteIcon4 = (ImageView) bindings[10];
        this.noteIcon4.setTag(null);
        this.noteText4 = (TextView) bindings[11];
        this.noteText4.setTag(null);
        this.demoText = (TextView) bindings[1];
        this.demoText.setTag(null);
        this.noteText0 = (TextView) bindings[3];
        this.noteText0.setTag(null);
        this.noteIcon0 = (ImageView) bindings[2];
        this.noteIcon0.setTag(null);
        this.noteText1 = (TextView) bindings[5];
        this.noteText1.setTag(null);
        this.noteIcon1 = (ImageView) bindings[4];
        this.noteIcon1.setTag(null);
        this.noteText2 = (TextView) bindings[7];
        this.noteText2.setTag(null);
        this.noteIcon2 = (ImageView) bindings[6];
        this.noteIcon2.setTag(null);
        this.noteText3 = (TextView) bindings[9];
        this.noteText3.setTag(null);
        this.icon1 = (ImageView) bindings[8];
        this.icon1.setTag(null);
        // Registers this binding on the root under R.id.dataBinding before h() runs.
        contentView.setTag(R.id.dataBinding, this);
        h();
    }
/**
 * Invalidates the binding.
 */
    @Override
    public final void h() {
        synchronized(this) {
            // Replaces all pending bits with 0x2, which passes the 0x3 test in c().
            dirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean o(final int variableId, Object variable) {
        boolean variableSet = true;
          // Only id 2 is taken, and the value is cast to SleepNote before the flag is set, so a
          // wrong type throws and leaves the flags as they were.
          if (2 == variableId) {
            this.cachedView = (SleepNote) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            b(2);
            m();
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final boolean g() {
        // This locked read pairs with the locked writes in h(), o() and c().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps any change made while views are updating
        // for the next c().
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cachedView is read once into a local, so a concurrent o() cannot swap the note partway
        // through this pass.
        SleepNote model = (SleepNote) this.cachedView;
        Integer modelGetNoteScore1 = null;
        Integer modelGetNoteLevel3 = null;
        Integer modelGetNoteLevel1 = null;
        Integer modelGetNoteScore3 = null;
        Integer modelGetNoteScore0 = null;
        Integer modelGetNoteLevel2 = null;
        Integer modelGetNoteLevel0 = null;
        Integer modelGetNoteScore2 = null;
        Integer modelGetNoteLevel4 = null;
        Integer modelGetNoteScore4 = null;
        boolean modelIsDemo = false;
        int modelIsDemoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every level and score null and isDemo false, so demoText is
                // GONE and ViewUtils receives null for all ten note views.
                if (model != null) {
                    modelGetNoteScore1 = model.getNoteScore(1);
                    modelGetNoteLevel3 = model.getNoteLevel(3);
                    modelIsDemo = model.isDemo;
                    modelGetNoteLevel1 = model.getNoteLevel(1);
                    modelGetNoteScore3 = model.getNoteScore(3);
                    modelGetNoteScore0 = model.getNoteScore(0);
                    modelGetNoteLevel2 = model.getNoteLevel(2);
                    modelGetNoteLevel0 = model.getNoteLevel(0);
                    modelGetNoteScore2 = model.getNoteScore(2);
                    modelGetNoteLevel4 = model.getNoteLevel(4);
                    modelGetNoteScore4 = model.getNoteScore(4);
                }
            // Bits 0x4 and 0x8 go into the local copy only and do not change which views are
            // written.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDemo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                modelIsDemoVisibility = modelIsDemo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.demoText.setVisibility(modelIsDemoVisibility);
            // Indexes pair by number, except that icon1 takes level 3; for example getNoteLevel(3)
            // goes to icon1 and getNoteScore(3) to noteText3.
            ViewUtils.setImageResourceId(this.noteIcon4, modelGetNoteLevel4);
            ViewUtils.setTextResource(this.noteText4, modelGetNoteScore4);
            ViewUtils.setImageResourceId(this.noteIcon0, modelGetNoteLevel0);
            ViewUtils.setTextResource(this.noteText0, modelGetNoteScore0);
            ViewUtils.setImageResourceId(this.noteIcon1, modelGetNoteLevel1);
            ViewUtils.setTextResource(this.noteText1, modelGetNoteScore1);
            ViewUtils.setImageResourceId(this.noteIcon2, modelGetNoteLevel2);
            ViewUtils.setTextResource(this.noteText2, modelGetNoteScore2);
            ViewUtils.setImageResourceId(this.icon1, modelGetNoteLevel3);
            ViewUtils.setTextResource(this.noteText3, modelGetNoteScore3);
        }
    }
}
