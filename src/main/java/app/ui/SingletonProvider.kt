/*
 * Gives a Definition by calling ModuleDsl.single() again on each property read.
 */
package app.ui

import dsl.ModuleDsl
import core.Definition

object SingletonProvider {
    val definition: Definition
        get() {
            return ModuleDsl.single()
        }
}
