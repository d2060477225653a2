package ci

import java.util.Random

internal class b_2 : a_2() {
    /**
     * Each thread gets its own Random, so threads never share one instance.
     */
    private val c = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun a(): Random = c.get()
}
