package com.sollerex.clicker.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class Motion_ implements EntityInfo<Motion> {
    public static final java.lang.String __DB_NAME = "Motion";
    public static final int __ENTITY_ID = 2;
    public static final java.lang.String __ENTITY_NAME = "Motion";
    public static final java.lang.Class<Motion> __ENTITY_CLASS = Motion.class;
    public static final CursorFactory<Motion> __CURSOR_FACTORY = new MotionCursor.Factory();
    static final Motion_.MotionIdGetter __ID_GETTER = new Motion_.MotionIdGetter();
    public static final Motion_ __INSTANCE = new Motion_();
    public static final Property<Motion> type = new Property<>(__INSTANCE, 0, 5, Integer.TYPE, "type");
    public static final Property<Motion> times = new Property<>(__INSTANCE, 1, 6, Integer.TYPE, "times");
    public static final Property<Motion> timeDistance = new Property<>(__INSTANCE, 2, 7, Long.TYPE, "timeDistance");
    public static final Property<Motion> timeSpanEvent = new Property<>(__INSTANCE, 3, 8, Long.TYPE, "timeSpanEvent");
    public static final Property<Motion> timeLength = new Property<>(__INSTANCE, 4, 9, Long.TYPE, "timeLength");
    public static final Property<Motion> offset = new Property<>(__INSTANCE, 5, 10, Integer.TYPE, "offset");
    public static final Property<Motion> timeSpanMotion = new Property<>(__INSTANCE, 6, 11, Long.TYPE, "timeSpanMotion");
    public static final Property<Motion> timeSpanMotionType = new Property<>(__INSTANCE, 7, 12, Integer.TYPE, "timeSpanMotionType");
    public static final Property<Motion> id = new Property<>(__INSTANCE, 8, 1, Long.TYPE, "id", true, "id");
    public static final Property<Motion> index = new Property<>(__INSTANCE, 9, 2, Integer.TYPE, "index");
    public static final Property<Motion> count = new Property<>(__INSTANCE, 10, 3, Integer.TYPE, "count");
    public static final Property<Motion> delayMin = new Property<>(__INSTANCE, 11, 16, Integer.TYPE, "delayMin");
    public static final Property<Motion> delayMax = new Property<>(__INSTANCE, 12, 17, Integer.TYPE, "delayMax");
    public static final Property<Motion> subTaskId = new Property<>(__INSTANCE, 13, 4, Long.TYPE, "subTaskId");
    public static final Property<Motion> taskId = new Property<>(__INSTANCE, 14, 13, Long.TYPE, "taskId", true);
    public static final Property<Motion> startId = new Property<>(__INSTANCE, 15, 14, Long.TYPE, "startId", true);
    public static final Property<Motion>[] __ALL_PROPERTIES = new Property[]{
            type,
            times,
            timeDistance,
            timeSpanEvent,
            timeLength,
            offset,
            timeSpanMotion,
            timeSpanMotionType,
            id,
            index,
            count,
            delayMin,
            delayMax,
            subTaskId,
            taskId,
            startId
    };
    public static final Property<Motion> __ID_PROPERTY = id;
    public static final RelationInfo<Motion, Task> task = new RelationInfo<>(__INSTANCE, Task_.__INSTANCE,
            taskId,
            new ToOneGetter() {
                @Override
                public ToOne getToOne(Object entity) {
                    return getToOne((Motion) entity);
                }

                public ToOne<Task> getToOne(Motion entity) {
                    return entity.task;
                }
            });
    public static final RelationInfo<Motion, Point> start = new RelationInfo<>(__INSTANCE, Point_.__INSTANCE,
            startId,
            new ToOneGetter() {
                @Override
                public ToOne getToOne(Object entity) {
                    return getToOne((Motion) entity);
                }

                public ToOne<Point> getToOne(Motion entity) {
                    return entity.start;
                }
            });
    public static final RelationInfo<Motion, Point> points = new RelationInfo<>(__INSTANCE, Point_.__INSTANCE,
            new ToManyGetter() {
                @Override
                public List getToMany(Object entity) {
                    return getToMany((Motion) entity);
                }

                public List<Point> getToMany(Motion entity) {
                    return entity.points;
                }
            }, 3);

    @Override
    public Property<Motion>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Motion> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Motion> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Motion> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Motion> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public java.lang.String getDbName() {
        return "Motion";
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public java.lang.String getEntityName() {
        return "Motion";
    }

    public static final class MotionIdGetter implements IdGetter<Motion> {
        public long getId(Motion object) {
            return object.getId();
        }
    }
}
