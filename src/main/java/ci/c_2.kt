package ci

import java.io.Serializable

abstract class c_2 {
    companion object a_2 : c_2(), Serializable {
        // Platform random when the SDK version is unknown or at least 34, thread-local fallback otherwise
        val b: ci.a_2 =
            if (vh.a_2.a_3.a?.let { it >= 34 } != false) di.a_2()
            else b_2()

        /**
         * Serializes as the a_3 proxy, whose readResolve returns the companion, keeping a single
         * instance after deserialization.
         */
        private fun writeReplace(): Any = a_3

        private object a_3 : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any {
                return c_2.a_2
            }
        }
    }
}
