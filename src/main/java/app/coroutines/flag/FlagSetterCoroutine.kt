package app.coroutines.flag

import app.coroutines.flag.a_2
import app.coroutines.flag.g_2

/**
 * Wraps a suspending transform and sets the flag of the preferences it returns.
 */
class FlagSetterCoroutine(
    val block: suspend (g_2) -> g_2,
) {
    suspend operator fun invoke(state: g_2): g_2 {
        val returnValue = block.invoke(state)
        (returnValue as a_2).b.set(true)
        return returnValue
    }
}
