/*
 * Adapts an Android SQLiteProgram to the ProgramBinder interface. Close and every bind call are
 * forwarded straight to the wrapped program, with no state or checks added.
 */
package app.sqlite

import android.database.sqlite.SQLiteProgram
import db.ProgramBinder

/**
 * It is open so that a statement wrapper can reuse these bind methods. Indexes pass through
 * unchanged, so they follow SQLite's 1-based parameter numbering.
 */
open class SqliteProgramWrapper(private val program: SQLiteProgram) : ProgramBinder {
    override fun close() {
        program.close()
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }
}
