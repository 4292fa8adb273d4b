/*
 * A fun interface, so a Kotlin lambda can stand in for the listener.
 */
package audio

/** VolumeChangeReceiver's listener: the music stream's volume, on registering and on each change. */
fun interface VolumeListener {
    fun onVolumeChanged(volume: Int)
}
