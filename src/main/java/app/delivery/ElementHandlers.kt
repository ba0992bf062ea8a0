/*
 * Runs an undelivered-element callback and turns its failure into an UndeliveredElementException.
 * undeliveredElementHandler wraps the call as a Throwable handler, and callUndeliveredElement
 * passes any resulting exception with ctx to K_2.a. The catching variant builds a new exception or
 * extends an earlier one.
 */
package app.delivery

import X5.g_2
import S5.e_2
import p6.K_2

fun <E> undeliveredElementHandler(
    onUndelivered: (E) -> Unit,
    elem: E,
    ctx: g_2
): ((Throwable) -> Unit) {
    // The Throwable given to the handler is ignored; only elem and ctx are used.
    return { _ -> callUndeliveredElement(onUndelivered, elem, ctx) }
}

fun <E> callUndeliveredElement(
    onUndelivered: (E) -> Unit,
    elem: E,
    ctx: g_2
) {
    callUndeliveredElementCatchingException(onUndelivered, elem)?.let { ex ->
        K_2.a(ctx, ex)
    }
}

fun <E> callUndeliveredElementCatchingException(
    onUndelivered: (E) -> Unit,
    elem: E,
    prevEx: UndeliveredElementException? = null
): UndeliveredElementException? {
    return try {
        onUndelivered(elem)
        // Success returns prevEx unchanged, which is null when there was none.
        prevEx
    } catch (cause: Throwable) {
        when {
            // A new exception is built when none exists yet or when the earlier one already wraps
            // this same throwable. Otherwise the new cause is passed with prevEx to e_2.a, and
            // prevEx is returned.
            prevEx == null || prevEx.cause === cause -> UndeliveredElementException("Exception in undelivered element handler for $elem", cause)
            else -> {
                e_2.a(prevEx, cause)
                prevEx
            }
        }
    }
}
