package di

import ei.RecentRandomProvider

import kotlin.jvm.internal.l_2

import yh.PlatformVersion

// Base for random generators: subclasses supply the raw bits, the range helpers build on them
abstract class RandomSource {

    // Returns a value whose lowest bitCount bits are random
    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    /**
     * The low int is sign-extended when added. For example, a high part of 0 and a low part of -1
     * give -1.
     */
    open fun nextLong(): Long {
        return (nextInt().toLong() shl 32) + nextInt()
    }

    // Uniform value in [from, until)
    open fun nextInt(from: Int, until: Int): Int {
        // The range must be non-empty; from == until throws.
        if (until <= from) {
            throw IllegalArgumentException(l_2.b(from, until).toString())
        }
        val n: Int = until - from
        // A width of exactly 2^31 wraps to Int.MIN_VALUE and still takes the power-of-two path
        // below.
        if (n <= 0 && n != Int.MIN_VALUE) {
            // The range does not fit in an Int: draw until the value falls inside it
            var value: Int
            do {
                value = nextInt()
            } while (!(from <= value && value < until))
            return value
        }
        val offset: Int
        if ((-n and n) == n) {
            // Power of two: take just the needed low bits
            offset = nextBits(31 - Integer.numberOfLeadingZeros(n))
        } else {
            var bits: Int
            var v: Int
            do {
                // Shifting leaves a non-negative 31-bit value. Draws from the final partial block
                // make n - 1 + (bits - v) overflow negative and are redrawn, so every remainder is
                // equally likely.
                bits = nextInt() ushr 1
                v = bits % n
            } while (n - 1 + (bits - v) < 0)
            offset = v
        }
        return from + offset
    }

    // Uniform value in [from, until)
    open fun nextLong(from: Long, until: Long): Long {
        if (until <= from) {
            throw IllegalArgumentException(l_2.b(from, until).toString())
        }
        val n: Long = until - from
        if (n > 0L) {
            val offset: Long
            if ((-n and n) == n) {
                // Power of two: take just the needed low bits
                val nLow: Int = n.toInt()
                val nHigh: Int = (n ushr 32).toInt()
                // Below 2^32 only low bits are needed, and the mask keeps bit 31 unsigned. At 2^33
                // and above, random high bits join a full low int. At exactly 2^32, one full int
                // is enough.
                offset = if (nLow != 0) {
                    nextBits(31 - Integer.numberOfLeadingZeros(nLow)).toLong() and 0xffffffffL
                } else if (nHigh != 1) {
                    (nextBits(31 - Integer.numberOfLeadingZeros(nHigh)).toLong() shl 32) +
                        (nextInt().toLong() and 0xffffffffL)
                } else {
                    nextInt().toLong() and 0xffffffffL
                }
            } else {
                var bits: Long
                var v: Long
                do {
                    // Same rejection as the Int case, using 63 non-negative bits.
                    bits = nextLong() ushr 1
                    v = bits % n
                } while (n - 1L + (bits - v) < 0L)
                offset = v
            }
            return from + offset
        }
        // The range does not fit in a Long: draw until the value falls inside it
        var value: Long
        do {
            value = nextLong()
        } while (!(from <= value && value < until))
        return value
    }

    companion object {
        @JvmField
        val shared: SharedRandom = SharedRandom(0)

        @JvmField
        val provider: RandomProvider

        init {
            val version: Int? = PlatformVersion.value
            // An unknown version takes the same branch as version 34 and later.
            provider = if (version == null || version >= 34) RecentRandomProvider() else DefaultRandomProvider()
        }
    }
}
