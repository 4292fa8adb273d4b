/*
 * Gives fragments a data-binding view. onCreateView builds the binding for getLayoutId() through
 * d_2.d, sets the view lifecycle owner on it and returns its root.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.d_2
import androidx.fragment.app.Fragment

/**
 * Base of the tab and guide pages: inflates getLayoutId() as a data binding, which the page
 * reads as [binding] from onViewCreated on.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Because binding is lateinit, reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = d_2.d(inflater, getLayoutId(), container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
