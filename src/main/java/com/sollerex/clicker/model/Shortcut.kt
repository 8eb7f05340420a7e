package com.sollerex.clicker.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.IndexType
import io.objectbox.annotation.Unique
import io.objectbox.relation.ToOne

/**
 * A floating shortcut button, named by index (A..Z, A1 ...), bound to at most one task and placed
 * at location.
 */
@Entity
class Shortcut(
    @Id var id: Long = 0,
    @Index(type = IndexType.HASH) var index: String = "",
    var timeCreate: Long = System.currentTimeMillis(),
    @Unique @Index var taskId: Long? = null,
    var timeUpdate: Long = System.currentTimeMillis(),
) {
    @JvmField
    var location: ToOne<Point> = ToOne(this, Shortcut_.location)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
