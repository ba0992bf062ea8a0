/*
 * Parses unsigned integers in a radix, returning null for empty, minus-signed, non-digit or
 * out-of-range input. UByte and UShort go through UInt and then range-check. The throwing variants
 * pass a null result, together with the input, to numberFormatError.
 */
package app.text

public fun String.parseUByte(): UByte {
    return parseUByteOrNull() ?: numberFormatError(this)
}

public fun String.parseUByteOrNull(): UByte? {
    return parseUByteOrNullRadix(10)
}

public fun String.parseUByteOrNullRadix(radix: Int): UByte? {
    val uInt = parseUIntOrNullRadix(radix)
    if (uInt != null) {
        // For example, "256" parses to 256u and is rejected here, while "+255" gives 255.
        if (uInt > 255u) return null
        return uInt.toUByte()
    }
    return null
}

public fun String.parseUInt(): UInt {
    return parseUIntOrNull() ?: numberFormatError(this)
}

public fun String.parseUIntOrNull(): UInt? {
    return parseUIntOrNullRadix(10)
}

public fun String.parseUIntOrNullRadix(radix: Int): UInt? {
    checkRadix(radix)
    val length = this.length
    if (length == 0) {
        return null
    }
    var i = 0
    val first = this[0]
    // A '-' and any other char below '0' land here, so "-1" and "+" both give null.
    if (first < '0') {
        // only a leading plus sign is accepted before the digits
        if (length == 1 || first != '+') {
            return null
        }
        i = 1
    }

    val uRadix = radix.toUInt()
    // bound valid for the largest radix; narrowed to the actual radix once exceeded
    var stopValue = 119304647u
    var result = 0u

    while (i < length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) {
            return null
        }
        // Keeping result at most UInt.MAX_VALUE / uRadix guarantees the multiplication below
        // cannot wrap. The bound is narrowed once, and a second excess means overflow.
        if (result > stopValue) {
            if (stopValue != 119304647u) return null
            stopValue = UInt.MAX_VALUE / uRadix
            if (result > stopValue) return null
        }
        val prev = result * uRadix
        // In radix 10, for "4294967295", result is 429496729 before the last digit, which is above
        // the first bound. stopValue narrows to 429496729 and the check passes, then 4294967290 +
        // 5 fits. With a final 6, the sum wraps to 0.
        result = prev + digit.toUInt()

        // wrapped around while adding the digit
        if (result < prev) return null
        i++
    }
    return result
}

public fun String.parseULong(): ULong {
    return parseULongOrNull() ?: numberFormatError(this)
}

public fun String.parseULongOrNull(): ULong? {
    return parseULongOrNullRadix(10)
}

public fun String.parseULongOrNullRadix(radix: Int): ULong? {
    checkRadix(radix)
    val length = this.length
    if (length == 0) {
        return null
    }
    var i = 0
    val first = this[0]
    if (first < '0') {
        // only a leading plus sign is accepted before the digits
        if (length == 1 || first != '+') {
            return null
        }
        i = 1
    }

    val uRadix = radix.toULong()
    // bound valid for the largest radix; narrowed to the actual radix once exceeded
    var stopValue = 512409557603043100uL
    var result = 0uL

    while (i < length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) {
            return null
        }
        if (result > stopValue) {
            if (stopValue != 512409557603043100uL) return null
            // Same scheme for 64 bits: in radix 10 the bound narrows to 1844674407370955161, so
            // "18446744073709551615" is the largest accepted decimal.
            stopValue = ULong.MAX_VALUE / uRadix
            if (result > stopValue) return null
        }
        val prev = result * uRadix
        result = prev + digit.toUInt().toULong()

        // wrapped around while adding the digit
        if (result < prev) return null
        i++
    }
    return result
}

public fun String.parseUShort(): UShort {
    return parseUShortOrNull() ?: numberFormatError(this)
}

public fun String.parseUShortOrNull(): UShort? {
    return parseUShortOrNullRadix(10)
}

public fun String.parseUShortOrNullRadix(radix: Int): UShort? {
    val uInt = parseUIntOrNullRadix(radix)
    if (uInt != null) {
        // Values from 65536 up to UInt.MAX_VALUE parse as UInt but give null here.
        if (uInt > 65535u) return null
        return uInt.toUShort()
    }
    return null
}
