/*
 * Gives each thread its own java.util.Random, created lazily on that thread's first random() call.
 */
package ci

import java.util.Random

internal class ThreadLocalRandomSource : RandomSource() {
    private val threadRandom = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun random(): Random = threadRandom.get()
}
