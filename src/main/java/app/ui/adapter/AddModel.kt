/*
 * Appends to the adapter's header list, so repeated calls stack headers in the order they were
 * made.
 */
package app.ui.adapter

import com.drake.brv.BindingAdapter

/**
 * Puts [model] ahead of the list's models, as a header: a later `models = ...` (the night's report
 * items) replaces the models and keeps it.
 */
fun BindingAdapter.addModel(model: Any?) {
    headers = headers + model
}
