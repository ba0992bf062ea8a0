/*
 * Holds up to ten integer settings, each with a presence bit in one mask, so an unset slot can be
 * told apart from a stored zero. Getters test the bit for their slot and fall back to a fixed
 * default when it is clear.
 */
package core

class Settings {
    // Bit i of set marks values[i] as present.
    private var set = 0
    private val values = IntArray(10)

    fun valueAt(i: Int): Int {
        return this.values[i]
    }

    fun getPriorityValue(): Int {
        // Mask 2 is bit 1, so values[1] is returned only after setValue(1, ...); otherwise -1.
        return if ((this.set and 2) != 0) {
            this.values[1]
        } else {
            -1
        }
    }

    val sixteenthValue: Int
        get() {
            // Mask 128 is bit 7, matching values[7].
            return if ((this.set and 128) != 0) {
                this.values[7]
            } else {
                65535
            }
        }

    fun getMaxSizeValue(): Int {
        return if ((this.set and 16) != 0) {
            this.values[4]
        } else {
            Int.MAX_VALUE
        }
    }

    fun getWindowSizeOrDefault(i: Int): Int {
        return if ((this.set and 32) != 0) {
            this.values[5]
        } else i
    }

    fun isSet(i: Int): Boolean {
        return ((1 shl i) and this.set) != 0
    }

    /**
     * Set entries of the other instance overwrite this one's; unset ones leave existing values
     * alone.
     */
    fun mergeFrom(settings: Settings) {
        for (i in 0..9) {
            if (settings.isSet(i)) {
                setValue(i, settings.valueAt(i))
            }
        }
    }

    /**
     * An index outside 0..9 is ignored without error; returning this allows chained calls.
     */
    fun setValue(i: Int, i2: Int) : Settings {
        if (i >= 0) {
            val iArr: IntArray = this.values
            if (i < iArr.size) {
                this.set = this.set or (1 shl i)
                iArr[i] = i2
            }
        }
        return this
    }

    /**
     * Counts set slots, not nonzero values.
     */
    fun size(): Int {
        return Integer.bitCount(this.set)
    }

    companion object
}
