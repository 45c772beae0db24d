/*
 * Room migration from schema version 1 to 2 that adds subscribedToNews to AccountEntity, setting
 * existing rows to 0 (false).
 */
package com.elrabex.wallet.data.database.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE AccountEntity ADD COLUMN subscribedToNews INTEGER NOT NULL DEFAULT 0"
        )
    }
}
