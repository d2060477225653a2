package ci

import java.io.Serializable

abstract class SharedRandom {
    companion object Default : SharedRandom(), Serializable {
        // Platform random when the SDK version is unknown or at least 34, thread-local fallback otherwise
        val source: RandomSource =
            if (vh.a_2.a_3.a?.let { it >= 34 } != false) di.a_2()
            else ThreadLocalRandomSource()

        /**
         * Serializes as the Serialized proxy, whose readResolve returns the companion, keeping a single
         * instance after deserialization.
         */
        private fun writeReplace(): Any = Serialized

        private object Serialized : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any {
                return SharedRandom.Default
            }
        }
    }
}
