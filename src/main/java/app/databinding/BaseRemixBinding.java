/*
 * Abstract holder for a remix row with a SeekBar, a progress text view and a mutable RemixInfo
 * field, plus a static way to get a typed instance for an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.RemixInfo;

public abstract class BaseRemixBinding extends k_2 {

    public final SeekBar seekBar;

    public final TextView tvProgress;

    public RemixInfo remixInfo;

    public BaseRemixBinding(Object bindingComponent, View root, SeekBar seekBar, TextView tvProgress) {
        super(bindingComponent, 0, root);
        this.seekBar = seekBar;
        this.tvProgress = tvProgress;
    }

    /**
     * Passes the view and R.layout.item_remix to d_2.b and casts the result. A null result stays
     * null, and any other binding type throws ClassCastException.
     */
    public static BaseRemixBinding bind(View view) {
        return (BaseRemixBinding) d_2.b(view, R.layout.item_remix);
    }
}
