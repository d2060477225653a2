package ranges

// Clamps to the range -(Long.MAX_VALUE / 2)..(Long.MAX_VALUE / 2).
public fun clampToSafeLong(value: Long): Long {
    return Math.min(Math.max(-4611686018427387903L, value), 4611686018427387903L)
}

/**
 * Builds a new IntProgression over the same first and last with the given step. A step of zero or
 * a negative step is rejected with IllegalArgumentException.
 */
public infix fun IntRange.step(stepSize: Int): IntProgression {
    if (stepSize <= 0) throw IllegalArgumentException("Step must be positive, was: $stepSize.")

    return if (this.step > 0) IntProgression(this.first, this.last, stepSize)
    else IntProgression(this.first, this.last, -stepSize)
}

public infix fun Int.until(endExclusive: Int): IntRange {
    // Without this check, endExclusive - 1 would wrap around to Int.MAX_VALUE; here it gives the
    // empty range instead.
    if (endExclusive <= Int.MIN_VALUE) return IntRange.EMPTY
    // For example, 0 until 3 gives IntRange(0, 2), and 5 until 5 gives the empty range 5..4.
    return IntRange(this, endExclusive - 1)
}
