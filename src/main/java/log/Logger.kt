/*
 * Routes log calls through one Dispatcher, which forwards each message and its arguments to every
 * Sink in the sinks array; with the empty default array, messages go nowhere.
 */
package log

object Logger {
    @JvmField
    val dispatcher = Dispatcher()

    @JvmField
    @Volatile
    var sinks: Array<Sink> = arrayOf()

    init {
        ArrayList<Sink>()
    }

    fun log(message: String?) = dispatcher.log(message)

    fun loge(message: String?) = dispatcher.log(message)

    abstract class Sink {

        @JvmField
        val tag = ThreadLocal<String>()

        abstract fun log(message: String?, vararg args: Any?)
    }

    /** Forwards each call to every sink in [sinks]. */
    class Dispatcher : Sink() {
        override fun log(message: String?, vararg args: Any?) {
            for (sink in sinks) {
                sink.log(message, *args)
            }
        }

        fun info(message: String?) = log(message)
    }
}
