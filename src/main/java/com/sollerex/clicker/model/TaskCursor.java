/*
 * Writes Task objects into ObjectBox in a fixed order. A pending Shortcut target is stored first
 * so its ID exists. Two native collect calls then write the name, times, counters and shortcut ID
 * and return the Task's ID. Only after that ID is set on the object are the timers and motions
 * lists applied. The column IDs are taken from the Property constants in Task_.
 */
package com.sollerex.clicker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for "Task". Used for managing all entity objects in and from ObjectBox.
 */
public final class TaskCursor extends Cursor<Task> {
    private final static Task_.TaskIdGetter ID_GETTER = Task_.__ID_GETTER;

    private final static int __ID_name = Task_.name.id;
    private final static int __ID_timesExecute = Task_.timesExecute.id;
    private final static int __ID_timeCreate = Task_.timeCreate.id;
    private final static int __ID_index = Task_.index.id;
    private final static int __ID_timeUpdate = Task_.timeUpdate.id;
    private final static int __ID_timeTopping = Task_.timeTopping.id;
    private final static int __ID_type = Task_.type.id;
    private final static int __ID_shortcutId = Task_.shortcutId.id;


    @Override
    public long getId(Task entity) {
        return ID_GETTER.getId(entity);
    }

    public TaskCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Task_.__INSTANCE, boxStore);
    }

    @Override
    public long put(Task entity) {
        // store a new "shortcut" target first so its ID can be referenced
        final ToOne<Shortcut> shortcut = entity.shortcut;
        if (shortcut != null && shortcut.internalRequiresPutTarget()) {
            Cursor<Shortcut> targetCursor = getRelationTargetCursor(Shortcut.class);
            try {
                shortcut.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String _name = entity.getName();
        // Property ID 0 makes collect skip the name slot, so a null name is not stored.
        int __id4 = _name != null ? __ID_name : 0;
        long value$ = entity.getTimeCreate();
        // scalar properties first, then the relation ID; the second call completes the put and returns the ID
        collect313311(cursor, 0, 1, __id4, _name, 0, null, 0, null, 0, null, __ID_timeCreate, value$, __ID_timeUpdate, entity.getTimeUpdate(), __ID_timeTopping, entity.getTimeTopping(), __ID_timesExecute, entity.getTimesExecute(), __ID_index, entity.getIndex(), __ID_type, entity.getType(), 0, 0, 0, 0);
        value$ = entity.getId();
        // Flag 2 completes the put; passing the Task's current ID writes that row, while 0 gets a
        // fresh ID from the store.
        long __assignedId = collect313311(cursor, value$, 2, 0, null, 0, null, 0, null, 0, null, __ID_shortcutId, entity.shortcut.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        attachEntity(entity);

        // Runs after setId because the to-many changes reference the Task's ID, which a new Task
        // only has from this point.
        checkApplyToManyToDb(entity.timers, Timer.class);
        checkApplyToManyToDb(entity.motions, Motion.class);
        return __assignedId;
    }

    private void attachEntity(Task entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    public static final class Factory implements CursorFactory<Task> {
        @Override
        public Cursor<Task> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TaskCursor(tx, cursor, boxStore);
        }
    }
}
