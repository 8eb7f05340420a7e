/*
 * Writes Shortcut objects into ObjectBox. put first saves a pending Point target of the location
 * relation through that entity's own cursor. It then sends the scalar fields and the location ID
 * in two native collect calls, and finally writes the assigned ID back into the object. The column
 * IDs it uses are copied from the Property constants in Shortcut_, so the two classes must agree.
 */
package com.sollerex.clicker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for "Shortcut". Used for managing all entity objects in and from ObjectBox.
 */
public final class ShortcutCursor extends Cursor<Shortcut> {
    private final static Shortcut_.ShortcutIdGetter ID_GETTER = Shortcut_.__ID_GETTER;

    private final static int __ID_index = Shortcut_.index.id;
    private final static int __ID_timeCreate = Shortcut_.timeCreate.id;
    private final static int __ID_taskId = Shortcut_.taskId.id;
    private final static int __ID_timeUpdate = Shortcut_.timeUpdate.id;
    private final static int __ID_locationId = Shortcut_.locationId.id;


    @Override
    public long getId(Shortcut entity) {
        return ID_GETTER.getId(entity);
    }

    public ShortcutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Shortcut_.__INSTANCE, boxStore);
    }

    @Override
    public long put(Shortcut entity) {
        // store a new "location" target first so its ID can be referenced
        final ToOne<Point> location = entity.location;
        if (location != null && location.internalRequiresPutTarget()) {
            Cursor<Point> targetCursor = getRelationTargetCursor(Point.class);
            try {
                location.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String _index = entity.getIndex();
        // A property ID of 0 tells collect to skip the slot, so a null index is left unwritten
        // instead of stored as a value; taskId below is handled the same way, with 0 passed as a
        // dummy value.
        int __id4 = _index != null ? __ID_index : 0;

        Long _taskId = entity.getTaskId();
        int __id6 = _taskId != null ? __ID_taskId : 0;
        long value$ = entity.getTimeCreate();
        // scalar properties first, then the relation ID; the second call completes the put and returns the ID
        collect313311(cursor, 0, 1, __id4, _index, 0, null, 0, null, 0, null, __ID_timeCreate, value$, __id6, __id6 != 0 ? _taskId.longValue() : 0, __ID_timeUpdate, entity.getTimeUpdate(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        value$ = entity.getId();
        // Flag 2 finishes the put; an entity ID of 0 makes the store assign a new ID, otherwise
        // the row with that ID is written.
        long __assignedId = collect313311(cursor, value$, 2, 0, null, 0, null, 0, null, 0, null, __ID_locationId, entity.location.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Shortcut entity) {
        // Gives the stored entity a reference to the store, which its relation fields use to load
        // their targets later.
        entity.__boxStore = boxStoreForEntities;
    }

    public static final class Factory implements CursorFactory<Shortcut> {
        @Override
        public Cursor<Shortcut> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShortcutCursor(tx, cursor, boxStore);
        }
    }
}
