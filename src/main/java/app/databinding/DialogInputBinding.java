package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an input dialog that has an OK button, a text field, its clear icon and a loading layout.
 */
public abstract class DialogInputBinding extends androidx.databinding.k_2 {
	public final Button btnOk;
	public final EditText editText;
	public final ImageView ivClear;
	public final LinearLayout layoutLoading;

	public DialogInputBinding(Object object, View itemView, Button btnOk, EditText editText, ImageView ivClear, LinearLayout layoutLoading) {
		super(object, 0, itemView);
		this.btnOk = btnOk;
		this.editText = editText;
		this.ivClear = ivClear;
		this.layoutLoading = layoutLoading;
	}
}
