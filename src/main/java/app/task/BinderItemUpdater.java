/*
 * Sets the checked flag of one list item held by a BindingAdapter and then calls notifyChange on
 * that item, as a three-argument callback. invoke unboxes the position and the new checked value,
 * drops the third value, and passes the pair to invoke$updateItemState. That method maps the
 * adapter position to an index in the header list, the footer list or the model list, in that
 * order of checks. An entry of the wrong class, or a model position with no entry, is left
 * untouched and nothing is notified.
 */
package app.task;

import java.util.List;

import app.sleep.NotesItem;
import guide.CheckableItem;
import guide.NeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Item checked-state callback; the id picks the item type: 0 OptionNumber, 1 CategoryItem, 2
 * CheckableItem, 3 NeedItem, any other value NotesItem.
 */
public final class BinderItemUpdater extends Lambda implements Function3 {
    /**
     * Set at construction and never changed. Both invoke and invoke$updateItemState switch on it,
     * and any value outside 0 to 3 goes to the default branch.
     */
    public final int $r8$classId;
    /**
     * The adapter whose headers, footers and models are searched. It is only read here and never
     * replaced.
     */
    public final com.drake.brv.BindingAdapter f$0;

    /**
     * The adapter comes first and the id second. super(3) passes an arity of three, which matches
     * the three parameters of invoke.
     */
    public BinderItemUpdater(com.drake.brv.BindingAdapter listSetupScope, int i) {
        super(3);
        this.$r8$classId = i;
        this.f$0 = listSetupScope;
    }

    // Finds the item at the position among headers, footers or models and updates its checked state
    public final void invoke$updateItemState(int i, boolean z) {
        // Scratch slots for getOrNull results in the model branches. Only one case runs per call,
        // so cases 0, 2 and default can all reuse orNull2.
        Object orNull;
        Object orNull2;
        com.drake.brv.BindingAdapter listSetupScope = this.f$0;
        // Each case runs the same header, footer and model lookup and differs only in the
        // instanceof check and the cast. A change to the position arithmetic must be made in all
        // five branches.
        switch (this.$r8$classId) {
            case 0:
                Object obj = null;
                // Header positions map straight onto getHeaders indices, so position 0 is the
                // first header. isHeader is checked first, so a header position never reaches the
                // footer or model arithmetic.
                if (listSetupScope.isHeader(i)) {
                    Object obj2 = listSetupScope.getHeaders().get(i);
                    // obj stays null unless the header is an OptionNumber. A header of another
                    // class therefore becomes a no-op instead of a ClassCastException at the cast
                    // below.
                    if (obj2 instanceof OptionNumber) {
                        obj = obj2;
                    }
                    OptionNumber needItem = (OptionNumber) obj;
                    if (needItem != null) {
                        // The flag is written before notifyChange, so whatever reacts to the
                        // notification reads the new value.
                        needItem.checked = z;
                    }
                    if (needItem != null) {
                        needItem.notifyChange();
                        // Every branch returns right after its work, so no case falls through into
                        // the next one.
                        return;
                    }
                    return;
                } else if (listSetupScope.isFooter(i)) {
                    // Footers follow the headers and the models. With 2 headers and 5 models,
                    // position 8 gives footer index 8 - 2 - 5 = 1.
                    Object obj3 = listSetupScope.getFooters().get((i - listSetupScope.getHeaderCount()) - listSetupScope.getModelCount());
                    if (obj3 instanceof OptionNumber) {
                        obj = obj3;
                    }
                    OptionNumber needItem2 = (OptionNumber) obj;
                    if (needItem2 != null) {
                        needItem2.checked = z;
                    }
                    if (needItem2 != null) {
                        needItem2.notifyChange();
                        return;
                    }
                    return;
                } else {
                    // getModels can return null here, and the check on the next line turns that
                    // into a plain return.
                    List list = listSetupScope.getModels();
                    // getOrNull returns null for any index outside the list, negative ones
                    // included, so a bad position ends the call without an exception. The model
                    // index is the position minus the header count: with 2 headers, position 3
                    // reads model 1.
                    if (list != null && (orNull2 = kotlin.collections.CollectionsKt.getOrNull(list, i - listSetupScope.getHeaderCount())) != null) {
                        // A model of another class is nulled, so the cast succeeds and both null
                        // checks skip it.
                        if (!(orNull2 instanceof OptionNumber)) {
                            orNull2 = null;
                        }
                        OptionNumber needItem3 = (OptionNumber) orNull2;
                        if (needItem3 != null) {
                            needItem3.checked = z;
                        }
                        if (needItem3 != null) {
                            needItem3.notifyChange();
                            return;
                        }
                        return;
                    }
                    return;
                }
            // CategoryItem branch. It uses the same lookup order: header first, then footer, then
            // model.
            case 1:
                Object obj4 = null;
                if (listSetupScope.isHeader(i)) {
                    Object obj5 = listSetupScope.getHeaders().get(i);
                    if (obj5 instanceof CategoryItem) {
                        obj4 = obj5;
                    }
                    CategoryItem selectableItem = (CategoryItem) obj4;
                    if (selectableItem != null) {
                        selectableItem.checked = z;
                    }
                    if (selectableItem != null) {
                        selectableItem.notifyChange();
                        return;
                    }
                    return;
                } else if (listSetupScope.isFooter(i)) {
                    // With no headers and 3 models, position 3 is the first footer: 3 - 0 - 3 = 0.
                    Object obj6 = listSetupScope.getFooters().get((i - listSetupScope.getHeaderCount()) - listSetupScope.getModelCount());
                    if (obj6 instanceof CategoryItem) {
                        obj4 = obj6;
                    }
                    CategoryItem selectableItem2 = (CategoryItem) obj4;
                    if (selectableItem2 != null) {
                        selectableItem2.checked = z;
                    }
                    if (selectableItem2 != null) {
                        selectableItem2.notifyChange();
                        return;
                    }
                    return;
                } else {
                    List list2 = listSetupScope.getModels();
                    // With 1 header, position 1 reads model index 0. Position 0 would already have
                    // been caught as a header above, so the subtraction never goes below zero for
                    // a header position.
                    if (list2 != null && (orNull = kotlin.collections.CollectionsKt.getOrNull(list2, i - listSetupScope.getHeaderCount())) != null) {
                        if (!(orNull instanceof CategoryItem)) {
                            orNull = null;
                        }
                        CategoryItem selectableItem3 = (CategoryItem) orNull;
                        if (selectableItem3 != null) {
                            selectableItem3.checked = z;
                        }
                        if (selectableItem3 != null) {
                            selectableItem3.notifyChange();
                            return;
                        }
                        return;
                    }
                    return;
                }
            // CheckableItem branch. Only the type test changes, so a CategoryItem or NeedItem at
            // the same position is ignored here.
            case 2:
                Object obj7 = null;
                if (listSetupScope.isHeader(i)) {
                    Object obj8 = listSetupScope.getHeaders().get(i);
                    if (obj8 instanceof CheckableItem) {
                        obj7 = obj8;
                    }
                    CheckableItem checkableItem = (CheckableItem) obj7;
                    if (checkableItem != null) {
                        checkableItem.checked = z;
                    }
                    if (checkableItem != null) {
                        checkableItem.notifyChange();
                        return;
                    }
                    return;
                } else if (listSetupScope.isFooter(i)) {
                    Object obj9 = listSetupScope.getFooters().get((i - listSetupScope.getHeaderCount()) - listSetupScope.getModelCount());
                    if (obj9 instanceof CheckableItem) {
                        obj7 = obj9;
                    }
                    CheckableItem checkableItem2 = (CheckableItem) obj7;
                    if (checkableItem2 != null) {
                        checkableItem2.checked = z;
                    }
                    if (checkableItem2 != null) {
                        checkableItem2.notifyChange();
                        return;
                    }
                    return;
                } else {
                    List list3 = listSetupScope.getModels();
                    // An empty model list makes getOrNull return null for every index, so nothing
                    // is changed or notified.
                    if (list3 != null && (orNull2 = kotlin.collections.CollectionsKt.getOrNull(list3, i - listSetupScope.getHeaderCount())) != null) {
                        if (!(orNull2 instanceof CheckableItem)) {
                            orNull2 = null;
                        }
                        CheckableItem checkableItem3 = (CheckableItem) orNull2;
                        if (checkableItem3 != null) {
                            checkableItem3.checked = z;
                        }
                        if (checkableItem3 != null) {
                            checkableItem3.notifyChange();
                            return;
                        }
                        return;
                    }
                    return;
                }
            // NeedItem branch. It updates and notifies a matching item exactly as the other cases
            // do.
            case 3:
                Object obj14 = null;
                if (listSetupScope.isHeader(i)) {
                    Object obj10 = listSetupScope.getHeaders().get(i);
                    if (obj10 instanceof NeedItem) {
                        obj14 = obj10;
                    }
                    NeedItem optionItem = (NeedItem) obj14;
                    if (optionItem != null) {
                        optionItem.checked = z;
                    }
                    if (optionItem != null) {
                        optionItem.notifyChange();
                        return;
                    }
                    return;
                } else if (listSetupScope.isFooter(i)) {
                    Object obj11 = listSetupScope.getFooters().get((i - listSetupScope.getHeaderCount()) - listSetupScope.getModelCount());
                    if (obj11 instanceof NeedItem) {
                        obj14 = obj11;
                    }
                    NeedItem optionItem2 = (NeedItem) obj14;
                    if (optionItem2 != null) {
                        optionItem2.checked = z;
                    }
                    if (optionItem2 != null) {
                        optionItem2.notifyChange();
                        return;
                    }
                    return;
                } else {
                    List list4 = listSetupScope.getModels();
                    // For example, with 3 headers and 2 models, position 4 reads model 1. If that
                    // model is a NotesItem rather than a NeedItem, nothing changes.
                    if (list4 != null && (orNull = kotlin.collections.CollectionsKt.getOrNull(list4, i - listSetupScope.getHeaderCount())) != null) {
                        if (!(orNull instanceof NeedItem)) {
                            orNull = null;
                        }
                        NeedItem optionItem3 = (NeedItem) orNull;
                        if (optionItem3 != null) {
                            optionItem3.checked = z;
                        }
                        if (optionItem3 != null) {
                            optionItem3.notifyChange();
                            return;
                        }
                        return;
                    }
                    return;
                }
            // Every id other than 0 to 3 ends up here and looks for a NotesItem.
            default:
                Object obj15 = null;
                if (listSetupScope.isHeader(i)) {
                    Object obj12 = listSetupScope.getHeaders().get(i);
                    if (obj12 instanceof NotesItem) {
                        obj15 = obj12;
                    }
                    NotesItem notesItem6 = (NotesItem) obj15;
                    if (notesItem6 != null) {
                        notesItem6.checked = z;
                    }
                    if (notesItem6 != null) {
                        notesItem6.notifyChange();
                        return;
                    }
                    return;
                } else if (listSetupScope.isFooter(i)) {
                    // A NotesItem footer is updated the same way. A footer of any other class is
                    // skipped.
                    Object obj13 = listSetupScope.getFooters().get((i - listSetupScope.getHeaderCount()) - listSetupScope.getModelCount());
                    if (obj13 instanceof NotesItem) {
                        obj15 = obj13;
                    }
                    NotesItem notesItem7 = (NotesItem) obj15;
                    if (notesItem7 != null) {
                        notesItem7.checked = z;
                    }
                    if (notesItem7 != null) {
                        notesItem7.notifyChange();
                        return;
                    }
                    return;
                } else {
                    List list5 = listSetupScope.getModels();
                    // Same guarded model lookup. A null model list, an index out of range or a
                    // null entry each return early.
                    if (list5 != null && (orNull2 = kotlin.collections.CollectionsKt.getOrNull(list5, i - listSetupScope.getHeaderCount())) != null) {
                        if (!(orNull2 instanceof NotesItem)) {
                            orNull2 = null;
                        }
                        NotesItem notesItem8 = (NotesItem) orNull2;
                        if (notesItem8 != null) {
                            notesItem8.checked = z;
                        }
                        if (notesItem8 != null) {
                            notesItem8.notifyChange();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unit is the only result, so the callback returns no data.
        Unit unit = Unit.INSTANCE;
        // All five cases unbox the arguments the same way. The id only matters inside
        // invoke$updateItemState.
        switch (this.$r8$classId) {
            case 0: {
                // The first argument may be any Number and is narrowed by intValue. For example, a
                // Long 3 becomes the int 3.
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                // The third argument is cast and unboxed only as a check. A null or a non-Boolean
                // still throws, but its value never reaches the update.
                invoke$updateItemState(intValue, booleanValue);
                return unit;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                invoke$updateItemState(intValue, booleanValue);
                return unit;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                invoke$updateItemState(intValue, booleanValue);
                return unit;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                invoke$updateItemState(intValue, booleanValue);
                return unit;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                invoke$updateItemState(intValue, booleanValue);
                return unit;
            }
        }
    }
}
