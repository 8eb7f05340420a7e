/*
 * Writes Timer objects into ObjectBox: put passes the four integer fields and the object's ID in a
 * single native collect call, then stores the returned ID on the object. The column IDs come from
 * the Property constants in Timer_.
 */
package com.sollerex.clicker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Timer". Used for managing all entity objects in and from ObjectBox.
 */
public final class TimerCursor extends Cursor<Timer> {
    private final static Timer_.TimerIdGetter ID_GETTER = Timer_.__ID_GETTER;

    private final static int __ID_hour = Timer_.hour.id;
    private final static int __ID_minute = Timer_.minute.id;
    private final static int __ID_days = Timer_.days.id;
    private final static int __ID_second = Timer_.second.id;


    @Override
    public long getId(Timer entity) {
        return ID_GETTER.getId(entity);
    }

    public TimerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Timer_.__INSTANCE, boxStore);
    }

    @Override
    public long put(Timer entity) {
        int keyValue$ = entity.getHour();
        int keyValue$0 = entity.getMinute();
        int keyValue$1 = entity.getDays();
        int keyValue$2 = entity.getSecond();
        // Flag 3 sets both flags that other cursors use as 1 and 2, so this one call opens and
        // completes the put; an ID of 0 makes the store assign a new one.
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_hour, keyValue$, __ID_minute, keyValue$0, __ID_days, keyValue$1, __ID_second, keyValue$2);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<Timer> {
        @Override
        public Cursor<Timer> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TimerCursor(tx, cursor, boxStore);
        }
    }
}
