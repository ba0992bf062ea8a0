/*
 * Hashes a descriptor from its serial name, its type parameters and its elements' names and kinds.
 */
package serialization.cache

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

internal fun SerialDescriptor.computeTypeHash(typeParams: Array<SerialDescriptor>): Int {
    var hash = serialName.hashCode()
    hash = hash * 31 + typeParams.contentHashCode()

    // Both hashes below walk the same element list
    val elements = elementDescriptors

    // Names and kinds are each folded into their own sum, multiplied by 31 at each step and
    // starting at 1, before being joined to the result.
    var i = 1
    for (desc in elements) {
        i = i * 31 + (desc.serialName?.hashCode() ?: 0)
    }
    hash = hash * 31 + i

    i = 1
    for (desc in elements) {
        i = i * 31 + (desc.kind?.hashCode() ?: 0)
    }
    hash = hash * 31 + i

    return hash
}
