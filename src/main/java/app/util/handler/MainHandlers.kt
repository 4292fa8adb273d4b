/*
 * Builds Handlers whose messages are asynchronous, reaching Handler factory and constructor
 * through reflection and choosing the route by API level.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainHandlers {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Runs once when the companion loads; runCatching swallows any reflection failure and the
         * wrapper built for the main looper is not kept.
         */
        init {
            runCatching {
                HandlerWrapper(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        // Builds an asynchronous handler; falls back to a plain one when the hidden constructor is missing
        fun createHandler(looper: Looper): Handler {
            // From API 28 the static createAsync factory is invoked with a null receiver.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (e: NoSuchMethodException) {
                    // Only a missing constructor falls back to a plain synchronous Handler; other
                    // reflection errors propagate.
                    return Handler(looper)
                }
                // No callback, and true marks posted messages asynchronous.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
