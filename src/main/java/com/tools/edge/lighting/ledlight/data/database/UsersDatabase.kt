package com.tools.edge.lighting.ledlight.data.database

import storage.BaseDatabase

/**
 * Declares no members of its own; everything comes from BaseDatabase.
 */
abstract class UsersDatabase : BaseDatabase() {}
