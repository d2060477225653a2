package log

object Logger {
    val forest = Forest()

    @Volatile
    var trees: Array<Tree> = arrayOf()

    init {
        ArrayList<Tree>()
    }

    abstract class Tree {

        val tag = ThreadLocal<String>()

        abstract fun log(message: String?, vararg args: Any?)
    }

    /** Forwards each call to every tree in [trees]. */
    class Forest : Tree() {
        override fun log(message: String?, vararg args: Any?) {
            // The volatile array is read once per call, so a replacement array takes effect from
            // the next log call.
            for (tree in trees) {
                tree.log(message, *args)
            }
        }
    }
}
