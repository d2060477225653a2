package com.tools.edge.lighting.ledlight.data.database

import androidx.room.RoomDatabase as BaseDatabase

/**
 * Declares no members of its own; everything comes from BaseDatabase.
 */
abstract class UsersDatabase : BaseDatabase() {}
