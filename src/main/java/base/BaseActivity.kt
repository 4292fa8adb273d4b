/*
 * Adapts the base activity to typed bindings: subclasses supply getLayoutId and read binding as
 * their own binding class. Back handling runs through handleBack, handleBackPressed and goHome in
 * turn.
 */
package base

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.k_2

/**
 * The screens' base under the name they import: ui.activity.BaseActivity with the binding typed
 * as the layout's own binding class, and the layout id given by getLayoutId().
 */
abstract class BaseActivity<B : k_2> : ui.activity.BaseActivity() {
    abstract fun getLayoutId(): Int

    override fun getLayoutResId(): Int = getLayoutId()

    @Suppress("UNCHECKED_CAST")
    val binding: B
        /**
         * The JVM name avoids a clash with the inherited getBinding(). The cast is unchecked, so a
         * wrong B fails only where the binding is used.
         */
        @JvmName("getTypedBinding") get() = getBinding() as B

    fun currentBinding(): B = binding

    /** The launch parameters, read from the PARAM_BUNDLE extra. */
    fun requireExtras(): Bundle = getParam()

    /** Shows [text] in a short toast. */
    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    /** The back key and close_page land here; by default the screen goes home, i.e. closes. */
    override fun handleBack() = handleBackPressed()

    /**
     * Override this to replace back handling entirely, or override goHome to change only the final
     * step.
     */
    open fun handleBackPressed() = goHome()

    /** Screens that back must not leave (recording, alarm) override this with nothing. */
    open fun goHome() = finish()
}
