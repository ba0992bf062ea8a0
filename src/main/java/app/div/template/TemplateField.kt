/*
 * Represents a template field as null, a named reference or a concrete value, each flagged
 * optional or not.
 */
package app.div.template

sealed class TemplateField<T> private constructor(val isOptional: Boolean) {
    object NullField : TemplateField<Any?>(false)
    object OptionalNullField : TemplateField<Any?>(true)

    class ReferenceField<T>(
        optional: Boolean,
        val reference: String
    ) : TemplateField<T>(optional)

    class ValueField<T>(optional: Boolean, val value: T) : TemplateField<T>(optional)

    companion object {
        /**
         * Returns one of two shared null objects; the unchecked cast is harmless because neither
         * holds a T.
         */
        fun <T> createNullField(optional: Boolean): TemplateField<T> {
            return (if (optional) {
                OptionalNullField
            } else {
                NullField
            }) as TemplateField<T>
        }
    }
}
