package log

import android.util.Log

object Logger {
    @JvmField
    val dispatcher = Dispatcher()

    @JvmField
    @Volatile
    var sinks: Array<Sink> = arrayOf()

    init {
        // The one sink planted at start writes to the Android log.
        sinks = arrayOf(LogSink())
    }

    fun log(message: String?) = dispatcher.log(message)

    fun loge(message: String?) = dispatcher.log(Log.ERROR, message)

    abstract class Sink {

        @JvmField
        val tag = ThreadLocal<String>()

        abstract fun log(message: String?, vararg args: Any?)

        /** Logs at an android.util.Log priority; a sink that keeps no priority logs as log() does. */
        open fun log(priority: Int, message: String?, vararg args: Any?) = log(message, *args)
    }

    /** Forwards each call to every sink in [sinks]. */
    class Dispatcher : Sink() {
        override fun log(message: String?, vararg args: Any?) {
            // The volatile array is read once per call, so a replacement array takes effect from
            // the next log call.
            for (sink in sinks) {
                sink.log(message, *args)
            }
        }

        override fun log(priority: Int, message: String?, vararg args: Any?) {
            for (sink in sinks) {
                sink.log(priority, message, *args)
            }
        }

        fun info(message: String?) = log(Log.INFO, message)
    }

    /** Writes to android.util.Log under the tag set for the next entry, else "Logger". */
    class LogSink : Sink() {
        override fun log(message: String?, vararg args: Any?) = log(Log.DEBUG, message, *args)

        override fun log(priority: Int, message: String?, vararg args: Any?) {
            val text = if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)
            Log.println(priority, tag.get() ?: "Logger", text)
            tag.remove()
        }
    }
}
