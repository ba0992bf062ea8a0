/*
 * Packs a request code and an id into one Int.
 */
package com.evvolin.my_daily_planner.presentation

object RequestCodeGenerator {
    fun createUniqueRequestCode(requestCode: Int, id: Int): Int {
        // Example: requestCode 3 and id 2 give 3 or 131072 = 131075.
        return requestCode or (id shl 16)
    }
}
