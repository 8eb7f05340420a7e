/*
 * Declares the Shortcut entity's metadata for ObjectBox: entity ID 5, six properties, and a to-one
 * relation named location that points at Point through the locationId column. ShortcutCursor reads
 * the property IDs from here when it writes objects. The location RelationInfo joins Shortcut_
 * with Point_.__INSTANCE, so queries and relation loading can follow a Shortcut to its Point.
 * Every EntityInfo getter returns a shared static constant.
 */
package com.sollerex.clicker.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class Shortcut_ implements EntityInfo<Shortcut> {

    public static final String __DB_NAME = "Shortcut";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "Shortcut";

    public static final Class<Shortcut> __ENTITY_CLASS = Shortcut.class;

    public static final CursorFactory<Shortcut> __CURSOR_FACTORY = new ShortcutCursor.Factory();

    static final ShortcutIdGetter __ID_GETTER = new ShortcutIdGetter();

    /**
     * Must come before the Property and RelationInfo fields, which all take __INSTANCE as their
     * owning entity.
     */
    public final static Shortcut_ __INSTANCE = new Shortcut_();

    public final static Property<Shortcut> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Shortcut> index = new Property<>(__INSTANCE, 1, 2, String.class, "index");

    public final static Property<Shortcut> timeCreate = new Property<>(__INSTANCE, 2, 3, long.class, "timeCreate");

    /**
     * Declared as Long, not long, so it may be null; ShortcutCursor then leaves it unwritten. Its
     * property ID 5 sits at ordinal 3, out of step with timeUpdate's ID 4 at ordinal 4.
     */
    public final static Property<Shortcut> taskId = new Property<>(__INSTANCE, 3, 5, Long.class, "taskId");

    public final static Property<Shortcut> timeUpdate = new Property<>(__INSTANCE, 4, 4, long.class, "timeUpdate");

    /**
     * Holds the ID of the Point that location points to; ShortcutCursor writes
     * entity.location.getTargetId() into it.
     */
    public final static Property<Shortcut> locationId = new Property<>(__INSTANCE, 5, 6, long.class, "locationId", true);
    public final static Property<Shortcut>[] __ALL_PROPERTIES = new Property[] {
        id,
        index,
        timeCreate,
        taskId,
        timeUpdate,
        locationId
    };

    public final static Property<Shortcut> __ID_PROPERTY = id;

    /**
     * Ties the locationId column to the location field, read through the getter below, so the
     * store can load or save the Point target of a given Shortcut.
     */
    public final static RelationInfo<Shortcut, Point> location = new RelationInfo<>(__INSTANCE, Point_.__INSTANCE,
        locationId, new ToOneGetter<Shortcut>() {
            @Override
            public ToOne<Point> getToOne(Shortcut entity) {
                return entity.location;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Property<Shortcut>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Shortcut> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Shortcut> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Shortcut> getIdGetter() {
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
    public Class<Shortcut> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class ShortcutIdGetter implements IdGetter<Shortcut> {
        @Override
        public long getId(Shortcut object) {
            return object.getId();
        }
    }
}
