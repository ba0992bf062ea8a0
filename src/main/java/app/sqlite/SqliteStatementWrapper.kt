/*
 * Adds statement execution to the shared bind wrapper, passing the same SQLiteStatement to the
 * parent so binding and execution act on one statement.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement
import db.SqliteStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SqliteStatement {
    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }
}
