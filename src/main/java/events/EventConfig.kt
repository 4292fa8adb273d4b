package events

/** How app events are reported; App.onCreate sets the mode. */
object EventConfig {
    @JvmStatic
    var mode = 0
}
