package adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The binding adapter that sets a TextView's text, as data binding's TextViewBindingAdapter does
 * (databinding-adapters is not served): an unchanged text is not set again, so a rebind does not
 * relayout the view or reset its selection.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
