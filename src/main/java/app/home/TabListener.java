/*
 * Toggles the checked state of a tab's custom view: a() sets the SwitchItemBinding bound to that
 * view to checked, b() clears it and c() does nothing. A tab without a custom view, or whose view
 * is not bound to a SwitchItemBinding, is left unchanged.
 */
package app.home;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.SwitchItemBinding;

public final class TabListener implements od.c_2 {
    @Override
    public final void c() {
    }

    @Override
    public final void a(od.e_2 tab) {
        View view;
        SwitchItemBinding switchItemBinding;
        // a() accepts a null tab, while b() reads tab.e directly and so needs a non-null tab.
        if (tab == null || (view = tab.e) == null) {
            return;
        }
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        Object binding = androidx.databinding.k_2.f(view);
        switchItemBinding = binding instanceof SwitchItemBinding ? (SwitchItemBinding) binding : null;
        if (switchItemBinding != null) {
            switchItemBinding.setChecked(Boolean.TRUE);
        }
    }

    @Override
    public final void b(od.e_2 tab) {
        View view = tab.e;
        SwitchItemBinding switchItemBinding = null;
        if (view != null) {
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
            Object binding = androidx.databinding.k_2.f(view);
            switchItemBinding = binding instanceof SwitchItemBinding ? (SwitchItemBinding) binding : null;
        }
        if (switchItemBinding == null) {
            return;
        }
        switchItemBinding.setChecked(Boolean.FALSE);
    }
}
