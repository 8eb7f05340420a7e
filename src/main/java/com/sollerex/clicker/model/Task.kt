package com.sollerex.clicker.model

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.io.Serializable

/**
 * A task: its motions (ordered by Motion.index), timers and floating shortcut. type 1 is a
 * recorded task, 2 a click task.
 */
@Entity
data class Task(
    var name: String = "",
    var timesExecute: Int = 0,
    var timeCreate: Long = System.currentTimeMillis(),
) : Serializable {
    @Id
    var id: Long = 0
    var index: Int = 0
    var timeUpdate: Long = timeCreate
    var timeTopping: Long = 0
    var type: Int = 0

    // Relations are created with the object, since no build plugin injects them here
    @JvmField
    var shortcut: ToOne<Shortcut> = ToOne(this, Task_.shortcut)

    @JvmField
    var timers: ToMany<Timer> = ToMany(this, Task_.timers)

    @JvmField
    @Backlink(to = "task")
    var motions: ToMany<Motion> = ToMany(this, Task_.motions)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    // The task list's diff compares through equals, so equality covers all that a row shows.
    override fun equals(other: Any?) = other is Task && id == other.id && name == other.name &&
        timesExecute == other.timesExecute && timeCreate == other.timeCreate && timeUpdate == other.timeUpdate &&
        timeTopping == other.timeTopping && type == other.type && shortcut.targetId == other.shortcut.targetId &&
        timers.map { it.id } == other.timers.map { it.id }

    override fun hashCode() = id.hashCode()
}
