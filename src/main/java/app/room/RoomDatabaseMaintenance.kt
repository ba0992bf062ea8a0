/*
 * Wraps RoomDatabaseHelper calls; resetDatabase resets first and then runs cleanupDatabase, which
 * calls cleanup only when needsCleanup returns true.
 */
package app.room

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper

class RoomDatabaseMaintenance(private val roomDatabaseHelper: RoomDatabaseHelper) {
    
    fun initializeDatabase() {
        roomDatabaseHelper.initialize()
    }
    
    fun cleanupDatabase() {
        if (roomDatabaseHelper.needsCleanup()) {
            roomDatabaseHelper.cleanup()
        }
    }
    
    fun resetDatabase() {
        roomDatabaseHelper.reset()
        cleanupDatabase()
    }
}
