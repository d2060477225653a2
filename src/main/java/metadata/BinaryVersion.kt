/*
 * Holds a version made of integers. The first three are major, minor and patch, each -1 when
 * missing, and any further numbers are kept as extraNumbers. Equality, hashing and text all come
 * from these numbers, and two versions can be equal only if they are the same subclass.
 */
package metadata

abstract class BinaryVersion(vararg numbers: Int) {
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * Compares field by field, most significant first. For example, 1.4.0 against (1, 3, 9)
     * returns true at minor. A missing part is -1, so it ranks below 0.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    val versionArray: IntArray = numbers
    /**
     * More than 1024 numbers makes the constructor throw.
     */
    val extraNumbers: List<Int> = if (versionArray.size > 3) {
        if (versionArray.size > 1024) {
            throw IllegalArgumentException(
                "BinaryVersion with length more than 1024 are not supported. Provided length ${versionArray.size}."
            )
        }
        versionArray.asList().subList(3, versionArray.size).toList()
    } else {
        emptyList()
    }

    final override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BinaryVersion
        return major == that.major && minor == that.minor && patch == that.patch &&
            extraNumbers == that.extraNumbers
    }

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    /**
     * Stops at the first -1, so (2, -1, 5) prints "2"; with no numbers it prints "unknown".
     */
    final override fun toString(): String {
        val list = mutableListOf<Int>()
        for (i in versionArray) {
            if (i == -1) break
            list += i
        }
        return if (list.isEmpty()) "unknown" else list.joinToString(separator = ".")
    }
}
