/*
 * Base class for the sleep apnea item binding. It keeps the apnea chart view and the SleepApnea
 * model it shows, and has a static bind method for an already inflated item view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sleep2.SleepApnea;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ApneaView;

public abstract class AbstractApneaItemBinding extends androidx.databinding.k_2 {
    public final ApneaView apneaView;
    public SleepApnea viewModel;

    public AbstractApneaItemBinding(Object bindingComponent, View view, ApneaView apneaView) {
        super(bindingComponent, 0, view);
        this.apneaView = apneaView;
    }

    /**
     * Passes the apnea item layout id and casts the result, so a binding of any other type makes
     * the cast throw ClassCastException.
     */
    public static AbstractApneaItemBinding bind(View view) {
        return (AbstractApneaItemBinding) androidx.databinding.d_2.b(view, R.layout.item_analyze_sleep_apnea);
    }
}
