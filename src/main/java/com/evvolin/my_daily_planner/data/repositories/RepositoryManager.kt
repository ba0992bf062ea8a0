/*
 * Wraps RoomDatabaseHelper transaction calls. Call beginTransaction first, then end the
 * transaction with either endTransaction, which rolls back, or endTransactionWithSuccessful.
 */
package com.evvolin.my_daily_planner.data.repositories

import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper

class RepositoryManager(
    private val roomDatabaseHelper: RoomDatabaseHelper
) {

    fun beginTransaction() {
        roomDatabaseHelper.beginTransaction()
    }

    fun endTransaction() {
        // This guard makes an extra end call a no-op when no transaction is open.
        if (roomDatabaseHelper.inTransaction()) {
            roomDatabaseHelper.endTransaction()
        }
    }

    fun endTransactionWithSuccessful() {
        // The transaction must be marked successful before it ends, or its changes are not kept.
        roomDatabaseHelper.setTransactionSuccessful()
        endTransaction()
    }
}
