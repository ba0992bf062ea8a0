/*
 * Models a named stored value as a sealed family of six typed variants, each holding a name and
 * one payload. getType and getRawValue match on the concrete variant, so adding a variant forces
 * both to be updated. ValueType pairs each variant with a lowercase text label and converts
 * between the two.
 */
package app.stored

sealed class StoredValue {

    abstract fun getName(): String

    /**
     * DoubleStoredValue reports NUMBER, not a type named after Double.
     */
    fun getType(): ValueType {
        return when(this) {
            is StringStoredValue -> ValueType.STRING
            is IntegerStoredValue -> ValueType.INTEGER
            is BooleanStoredValue -> ValueType.BOOLEAN
            is DoubleStoredValue -> ValueType.NUMBER
            is ColorStoredValue -> ValueType.COLOR
            is UrlStoredValue -> ValueType.URL
        }
    }

    /**
     * Returns the payload boxed as Any; callers must check getType before casting it back.
     */
    fun getRawValue(): Any {
        return when(this) {
            is StringStoredValue -> this.getValue()
            is IntegerStoredValue -> this.getValue()
            is BooleanStoredValue -> this.getValue()
            is DoubleStoredValue -> this.getValue()
            is ColorStoredValue -> this.getValue()
            is UrlStoredValue -> this.getValue()
        }
    }

    data class StringStoredValue(
        private val name: String,
        private val value: String
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): String = value
    }

    data class IntegerStoredValue(
        private val name: String,
        private val value: Long
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): Long = value
    }

    data class BooleanStoredValue(
        private val name: String,
        private val value: Boolean
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): Boolean = value
    }

    data class DoubleStoredValue(
        private val name: String,
        private val value: Double
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): Double = value
    }

    data class ColorStoredValue(
        private val name: String,
        private val value: V3.a_2
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): V3.a_2 = value
    }

    data class UrlStoredValue(
        private val name: String,
        private val value: V3.c_2
    ) : StoredValue() {
        override fun getName(): String = name
        fun getValue(): V3.c_2 = value
    }

    /**
     * Labels are the lowercase text forms used by fromLabel and toLabel.
     */
    enum class ValueType(private val value: String) {
        STRING("string"),
        INTEGER("integer"),
        BOOLEAN("boolean"),
        NUMBER("number"),
        COLOR("color"),
        URL("url");

        companion object Converter {
            /**
             * Matching is exact and case-sensitive: "number" gives NUMBER, while "Number" or any
             * unknown label gives null.
             */
            fun fromLabel(string: String): ValueType? = when (string) {
                STRING.value -> STRING
                INTEGER.value -> INTEGER
                BOOLEAN.value -> BOOLEAN
                NUMBER.value -> NUMBER
                COLOR.value -> COLOR
                URL.value -> URL
                else -> null
            }

            /**
             * Inverse of fromLabel, so toLabel(NUMBER) is "number" and fromLabel of that returns
             * NUMBER again.
             */
            fun toLabel(obj: ValueType) = obj.value
        }
    }
}
