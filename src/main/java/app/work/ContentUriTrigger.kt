/*
 * Value type pairing a content Uri with a descendants flag, where equality and hashing both use
 * both fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val isForDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isForDescendants == other.isForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Mixing in the flag means the same uri hashes differently for true (1231) and for false
        // (1237).
        result = 31 * result + isForDescendants.hashCode()
        return result
    }
}
