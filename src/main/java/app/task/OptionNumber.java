/*
 * Observable option that pairs a type string with a number and a mutable checked flag; equals,
 * hashCode and toString all use those three fields.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public final class OptionNumber extends androidx.databinding.BaseObservable {
    public boolean checked;
    public final int number;
    public final String type;

    public OptionNumber(String type, int number) {
        // A null type throws NullPointerException here, so type is never null afterwards and
        // hashCode can call type.hashCode() safely.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.number = number;
        this.checked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionNumber)) {
            return false;
        }
        OptionNumber optionNumber = (OptionNumber) obj;
        if (!Intrinsics.areEqual(this.type, optionNumber.type)) {
            return false;
        }
        if (this.number != optionNumber.number) {
            return false;
        }
        // checked is part of equality, so two options with the same type and number stop being
        // equal once only one is toggled.
        return this.checked == optionNumber.checked;
    }

    @Override
    public final int hashCode() {
        // Worked example: type "a" (hashCode 97), number 2 and checked true give (97*31+2)*31+1 =
        // 93280. Because checked can change, toggling it changes the hash of an instance already
        // stored in a hash-based set.
        int hash = (this.type.hashCode() * 31 + this.number) * 31;
        boolean checked = this.checked;
        int checkedHash = checked ? 1 : 0;
        return hash + checkedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OptionNumber(type=");
        builder.append(this.type);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", checked=");
        return builder.append(this.checked).append(')').toString();
    }
}
