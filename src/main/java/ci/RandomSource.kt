package ci

import java.util.Random

/**
 * A source of randomness that hands out the java.util.Random to draw from.
 */
abstract class RandomSource {
    abstract fun random(): Random
}
