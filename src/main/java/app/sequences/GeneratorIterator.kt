/*
 * Lazily walks a GeneratorSequence: the first value comes from initial(), each later one from
 * nextStep on the previous value, and the first null ends the iteration.
 */
package app.sequences

import java.util.NoSuchElementException

internal class GeneratorIterator<T : Any>(
    private val generator: GeneratorSequence<T>
) : Iterator<T> {
    private var currentValue: T? = null
    private var state = -2 // -2: not started, -1: next value needed, 0: no more values, 1: has next value

    private fun computeNext() {
        // The non-null assertion holds because state -1 is only set after a non-null value was
        // returned.
        currentValue = if (state == -2) generator.initial() else generator.nextStep(currentValue!!)
        state = if (currentValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = currentValue as T
        // Setting -1 defers computing the next value until hasNext or next is called again.
        state = -1
        return result
    }
}
