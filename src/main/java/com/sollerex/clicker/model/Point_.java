/*
 * Describes the stored Point entity to ObjectBox: its table name, entity ID 3, the four columns x,
 * y, isLandscape and id, and how to read an object's ID and create a cursor for it. The store
 * reads these through the EntityInfo getters, each of which returns one of the static constants,
 * so all callers share the same Property objects and the single __INSTANCE.
 */
package com.sollerex.clicker.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Point_ implements EntityInfo<Point> {

    public static final String __DB_NAME = "Point";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Point";

    public static final Class<Point> __ENTITY_CLASS = Point.class;

    public static final CursorFactory<Point> __CURSOR_FACTORY = new PointCursor.Factory();

    static final PointIdGetter __ID_GETTER = new PointIdGetter();

    /**
     * Must be initialised before the Property fields below, since each passes __INSTANCE to its
     * constructor; in Java's textual static order a later declaration would hand them null.
     */
    public final static Point_ __INSTANCE = new Point_();

    /**
     * The second argument is the position in __ALL_PROPERTIES (0 here) and the third is the stored
     * property ID (2 here); the two differ, so one cannot be derived from the other.
     */
    public final static Property<Point> x = new Property<>(__INSTANCE, 0, 2, float.class, "x");

    public final static Property<Point> y = new Property<>(__INSTANCE, 1, 3, float.class, "y");

    public final static Property<Point> isLandscape = new Property<>(__INSTANCE, 2, 5, boolean.class, "isLandscape");

    public final static Property<Point> id = new Property<>(__INSTANCE, 3, 1, long.class, "id", true, "id");
    public final static Property<Point>[] __ALL_PROPERTIES = new Property[] {
        x,
        y,
        isLandscape,
        id
    };

    public final static Property<Point> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<Point>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Point> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Point> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Point> getIdGetter() {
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
    public Class<Point> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class PointIdGetter implements IdGetter<Point> {
        @Override
        public long getId(Point object) {
            return object.getId();
        }
    }
}
