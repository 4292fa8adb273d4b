package app.task;

import java.util.List;

import app.sleep.NotesItem;
import guide.CheckableItem;
import guide.OptionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Item checked-state callback; the id picks the item type: 0 NeedItem, 1 SelectableItem, 2
 * CheckableItem, 3 OptionItem, any other value NotesItem.
 */
public final class BinderItemUpdater extends Lambda implements Function3 {
    public final int $r8$classId;
    public final t6.d_2 f$0;

    public BinderItemUpdater(t6.d_2 listSetupScope, int i) {
        super(3);
        this.$r8$classId = i;
        this.f$0 = listSetupScope;
    }

    // Finds the item at the position among headers, footers or models and updates its checked state
    public final void invoke$updateItemState(int i, boolean z) {
        Object orNull;
        Object orNull2;
        t6.d_2 listSetupScope = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Object obj = null;
                if (listSetupScope.i(i)) {
                    Object obj2 = listSetupScope.s.get(i);
                    if (obj2 instanceof NeedItem) {
                        obj = obj2;
                    }
                    NeedItem needItem = (NeedItem) obj;
                    if (needItem != null) {
                        needItem.checked = z;
                    }
                    if (needItem != null) {
                        needItem.update();
                        return;
                    }
                    return;
                } else if (listSetupScope.h(i)) {
                    // The position is turned into a footer index by subtracting the count from e()
                    // and the count from g(), e.g. position 12 with e() 2 and g() 8 gives index 2.
                    Object obj3 = listSetupScope.t.get((i - listSetupScope.e()) - listSetupScope.g());
                    if (obj3 instanceof NeedItem) {
                        obj = obj3;
                    }
                    NeedItem needItem2 = (NeedItem) obj;
                    if (needItem2 != null) {
                        needItem2.checked = z;
                    }
                    if (needItem2 != null) {
                        needItem2.update();
                        return;
                    }
                    return;
                } else {
                    List list = listSetupScope.u_2;
                    // K0 returns null when the index is outside the list, so an out-of-range
                    // position does nothing.
                    if (list != null && (orNull2 = kg.q_2.K0(i - listSetupScope.e(), list)) != null) {
                        if (!(orNull2 instanceof NeedItem)) {
                            orNull2 = null;
                        }
                        NeedItem needItem3 = (NeedItem) orNull2;
                        if (needItem3 != null) {
                            needItem3.checked = z;
                        }
                        if (needItem3 != null) {
                            needItem3.update();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 1:
                Object obj4 = null;
                if (listSetupScope.i(i)) {
                    Object obj5 = listSetupScope.s.get(i);
                    if (obj5 instanceof SelectableItem) {
                        obj4 = obj5;
                    }
                    SelectableItem selectableItem = (SelectableItem) obj4;
                    if (selectableItem != null) {
                        selectableItem.checked = z;
                    }
                    if (selectableItem != null) {
                        selectableItem.update();
                        return;
                    }
                    return;
                } else if (listSetupScope.h(i)) {
                    Object obj6 = listSetupScope.t.get((i - listSetupScope.e()) - listSetupScope.g());
                    if (obj6 instanceof SelectableItem) {
                        obj4 = obj6;
                    }
                    SelectableItem selectableItem2 = (SelectableItem) obj4;
                    if (selectableItem2 != null) {
                        selectableItem2.checked = z;
                    }
                    if (selectableItem2 != null) {
                        selectableItem2.update();
                        return;
                    }
                    return;
                } else {
                    List list2 = listSetupScope.u_2;
                    if (list2 != null && (orNull = kg.q_2.K0(i - listSetupScope.e(), list2)) != null) {
                        if (!(orNull instanceof SelectableItem)) {
                            orNull = null;
                        }
                        SelectableItem selectableItem3 = (SelectableItem) orNull;
                        if (selectableItem3 != null) {
                            selectableItem3.checked = z;
                        }
                        if (selectableItem3 != null) {
                            selectableItem3.update();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 2:
                Object obj7 = null;
                if (listSetupScope.i(i)) {
                    Object obj8 = listSetupScope.s.get(i);
                    if (obj8 instanceof CheckableItem) {
                        obj7 = obj8;
                    }
                    CheckableItem checkableItem = (CheckableItem) obj7;
                    if (checkableItem != null) {
                        checkableItem.checked = z;
                    }
                    if (checkableItem != null) {
                        checkableItem.update();
                        return;
                    }
                    return;
                } else if (listSetupScope.h(i)) {
                    Object obj9 = listSetupScope.t.get((i - listSetupScope.e()) - listSetupScope.g());
                    if (obj9 instanceof CheckableItem) {
                        obj7 = obj9;
                    }
                    CheckableItem checkableItem2 = (CheckableItem) obj7;
                    if (checkableItem2 != null) {
                        checkableItem2.checked = z;
                    }
                    if (checkableItem2 != null) {
                        checkableItem2.update();
                        return;
                    }
                    return;
                } else {
                    List list3 = listSetupScope.u_2;
                    if (list3 != null && (orNull2 = kg.q_2.K0(i - listSetupScope.e(), list3)) != null) {
                        if (!(orNull2 instanceof CheckableItem)) {
                            orNull2 = null;
                        }
                        CheckableItem checkableItem3 = (CheckableItem) orNull2;
                        if (checkableItem3 != null) {
                            checkableItem3.checked = z;
                        }
                        if (checkableItem3 != null) {
                            checkableItem3.update();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 3:
                Object obj14 = null;
                if (listSetupScope.i(i)) {
                    Object obj10 = listSetupScope.s.get(i);
                    if (obj10 instanceof OptionItem) {
                        obj14 = obj10;
                    }
                    OptionItem optionItem = (OptionItem) obj14;
                    if (optionItem != null) {
                        optionItem.checked = z;
                    }
                    if (optionItem != null) {
                        optionItem.update();
                        return;
                    }
                    return;
                } else if (listSetupScope.h(i)) {
                    Object obj11 = listSetupScope.t.get((i - listSetupScope.e()) - listSetupScope.g());
                    if (obj11 instanceof OptionItem) {
                        obj14 = obj11;
                    }
                    OptionItem optionItem2 = (OptionItem) obj14;
                    if (optionItem2 != null) {
                        optionItem2.checked = z;
                    }
                    if (optionItem2 != null) {
                        optionItem2.update();
                        return;
                    }
                    return;
                } else {
                    List list4 = listSetupScope.u_2;
                    if (list4 != null && (orNull = kg.q_2.K0(i - listSetupScope.e(), list4)) != null) {
                        if (!(orNull instanceof OptionItem)) {
                            orNull = null;
                        }
                        OptionItem optionItem3 = (OptionItem) orNull;
                        if (optionItem3 != null) {
                            optionItem3.checked = z;
                        }
                        if (optionItem3 != null) {
                            optionItem3.update();
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                Object obj15 = null;
                if (listSetupScope.i(i)) {
                    Object obj12 = listSetupScope.s.get(i);
                    if (obj12 instanceof NotesItem) {
                        obj15 = obj12;
                    }
                    NotesItem notesItem6 = (NotesItem) obj15;
                    if (notesItem6 != null) {
                        notesItem6.checked = z;
                    }
                    if (notesItem6 != null) {
                        notesItem6.update();
                        return;
                    }
                    return;
                } else if (listSetupScope.h(i)) {
                    Object obj13 = listSetupScope.t.get((i - listSetupScope.e()) - listSetupScope.g());
                    if (obj13 instanceof NotesItem) {
                        obj15 = obj13;
                    }
                    NotesItem notesItem7 = (NotesItem) obj15;
                    if (notesItem7 != null) {
                        notesItem7.checked = z;
                    }
                    if (notesItem7 != null) {
                        notesItem7.update();
                        return;
                    }
                    return;
                } else {
                    List list5 = listSetupScope.u_2;
                    if (list5 != null && (orNull2 = kg.q_2.K0(i - listSetupScope.e(), list5)) != null) {
                        if (!(orNull2 instanceof NotesItem)) {
                            orNull2 = null;
                        }
                        NotesItem notesItem8 = (NotesItem) orNull2;
                        if (notesItem8 != null) {
                            notesItem8.checked = z;
                        }
                        if (notesItem8 != null) {
                            notesItem8.update();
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
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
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
