/*
 * Declares the Timer entity's metadata for ObjectBox: entity ID 4 and five properties, hour,
 * minute, days, second and the id key. TimerCursor reads the property IDs from here when writing,
 * and Task_ refers to __INSTANCE as the target of its timers relation. Each EntityInfo getter
 * returns a shared static constant.
 */
package com.sollerex.clicker.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Timer_ implements EntityInfo<Timer> {

    public static final String __DB_NAME = "Timer";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "Timer";

    public static final Class<Timer> __ENTITY_CLASS = Timer.class;

    public static final CursorFactory<Timer> __CURSOR_FACTORY = new TimerCursor.Factory();

    static final TimerIdGetter __ID_GETTER = new TimerIdGetter();

    /**
     * Set before the Property fields, which receive it as their owner; a later position would pass
     * them null during static initialisation.
     */
    public final static Timer_ __INSTANCE = new Timer_();

    public final static Property<Timer> hour = new Property<>(__INSTANCE, 0, 4, int.class, "hour");

    public final static Property<Timer> minute = new Property<>(__INSTANCE, 1, 5, int.class, "minute");

    /**
     * Ordinal and stored ID diverge here: days is ordinal 2 but property ID 3, while hour and
     * minute carry IDs 4 and 5.
     */
    public final static Property<Timer> days = new Property<>(__INSTANCE, 2, 3, int.class, "days");

    public final static Property<Timer> id = new Property<>(__INSTANCE, 3, 1, long.class, "id", true, "id");

    public final static Property<Timer> second = new Property<>(__INSTANCE, 4, 6, int.class, "second");
    public final static Property<Timer>[] __ALL_PROPERTIES = new Property[] {
        hour,
        minute,
        days,
        id,
        second
    };

    public final static Property<Timer> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<Timer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Timer> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Timer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Timer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Timer> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID straight from the object; TimerCursor calls it through Timer_.__ID_GETTER.
     */
    public static final class TimerIdGetter implements IdGetter<Timer> {
        @Override
        public long getId(Timer object) {
            return object.getId();
        }
    }
}
