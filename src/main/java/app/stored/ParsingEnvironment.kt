/*
 * Extension shorthand that wraps any o4.c_2 in an ErrorCollectingEnvironment.
 */
package app.stored

fun o4.c_2.createEnvironment(): ErrorCollectingEnvironment =
    ErrorCollectingEnvironment(this)
