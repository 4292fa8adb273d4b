package ui.sleep

/** Told every vertical scroll step (dy) that reaches a HeaderScrollView, consumed by it or not. */
fun interface ScrollListener {
    fun onScrollBy(dy: Int)
}
