package app.coroutines.flag

import app.coroutines.flag.a_2
import app.coroutines.flag.g_2
import java.util.Collections

/**
 * Copies the given preferences into a new mutable instance, lets the
 * suspend function modify that copy and returns the copy.
 */
class PreferencesCopyCoroutine(
    val block: suspend (a_2) -> Unit,
) {
    suspend operator fun invoke(state: g_2): a_2 {
        // The copy is taken before the block runs, so the block's changes never reach the input's
        // map.
        val copiedData = Collections.unmodifiableMap((state as a_2).a).toMutableMap()
        // The copy starts with its flag set to false, whatever the input's flag was.
        val mutable = a_2(copiedData, false)
        block.invoke(mutable)
        return mutable
    }
}
