/*
 * Room auto-migration spec with no overrides, so defaults apply.
 */
package com.lansarel.rider.data.db

import androidx.room.migration.AutoMigrationSpec

class RenameColumnOfUserTableFromaccesstokenToaccessToekn: AutoMigrationSpec
