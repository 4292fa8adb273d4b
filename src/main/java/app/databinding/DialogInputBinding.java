package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an input dialog that has an OK button, a text field, an image and a root layout.
 */
public abstract class DialogInputBinding extends androidx.databinding.k_2 {
	public final Button btnOk;
	public final EditText editText;
	public final ImageView layoutInput;
	public final LinearLayout layoutRoot;

	/**
	 * The parameter names do not match the field types: the button goes to btnOk and the second
	 * image to layoutInput.
	 */
	public DialogInputBinding(Object object, View itemView, Button imageView, EditText editText, ImageView imageView2, LinearLayout linearLayout) {
		super(object, 0, itemView);
		this.btnOk = imageView;
		this.editText = editText;
		this.layoutInput = imageView2;
		this.layoutRoot = linearLayout;
	}
}
