/*
 * Declares the Task entity's metadata for ObjectBox: entity ID 1, nine properties, and three
 * relations. shortcut is a to-one relation stored in the shortcutId column. timers is a to-many
 * relation identified by relation ID 2 with no column on either entity. motions is the reverse of
 * Motion's task relation, found through Motion_.taskId. TaskCursor copies property IDs from here,
 * and each EntityInfo getter returns one shared static constant.
 */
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

public final class Task_ implements EntityInfo<Task> {

    public static final String __DB_NAME = "Task";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Task";

    public static final Class<Task> __ENTITY_CLASS = Task.class;

    public static final CursorFactory<Task> __CURSOR_FACTORY = new TaskCursor.Factory();

    static final TaskIdGetter __ID_GETTER = new TaskIdGetter();

    /**
     * Declared before the properties and relations because each passes __INSTANCE as its owner.
     */
    public final static Task_ __INSTANCE = new Task_();

    public final static Property<Task> name = new Property<>(__INSTANCE, 0, 3, String.class, "name");

    public final static Property<Task> timesExecute = new Property<>(__INSTANCE, 1, 4, int.class, "timesExecute");

    public final static Property<Task> timeCreate = new Property<>(__INSTANCE, 2, 5, long.class, "timeCreate");

    /**
     * Ordinals follow __ALL_PROPERTIES while the third argument is the stored ID; id is ordinal 3
     * but property ID 1.
     */
    public final static Property<Task> id = new Property<>(__INSTANCE, 3, 1, long.class, "id", true, "id");

    public final static Property<Task> index = new Property<>(__INSTANCE, 4, 6, int.class, "index");

    public final static Property<Task> timeUpdate = new Property<>(__INSTANCE, 5, 7, long.class, "timeUpdate");

    public final static Property<Task> timeTopping = new Property<>(__INSTANCE, 6, 8, long.class, "timeTopping");

    public final static Property<Task> type = new Property<>(__INSTANCE, 7, 9, int.class, "type");

    /**
     * Stores the ID of the Task's Shortcut target; property ID 11 at ordinal 8.
     */
    public final static Property<Task> shortcutId = new Property<>(__INSTANCE, 8, 11, long.class, "shortcutId", true);
    public final static Property<Task>[] __ALL_PROPERTIES = new Property[] {
        name,
        timesExecute,
        timeCreate,
        id,
        index,
        timeUpdate,
        timeTopping,
        type,
        shortcutId
    };

    public final static Property<Task> __ID_PROPERTY = id;

    public final static RelationInfo<Task, Shortcut> shortcut = new RelationInfo<>(__INSTANCE, Shortcut_.__INSTANCE,
        shortcutId, new ToOneGetter<Task>() {
            @Override
            public ToOne<Shortcut> getToOne(Task entity) {
                return entity.shortcut;
            }
        });

    /**
     * No property is given, so the link is kept by the store under relation ID 2 rather than in a
     * column of Task or Timer; TaskCursor applies changes to it after a put.
     */
    public final static RelationInfo<Task, Timer> timers = new RelationInfo<>(__INSTANCE, Timer_.__INSTANCE,
        new ToManyGetter<Task>() {
            @Override
            public List<Timer> getToMany(Task entity) {
                return entity.timers;
            }
        }, 2);

    /**
     * Backlink: a Motion counts as one of a Task's motions when its taskId equals the Task's ID,
     * and the second getter reads that Motion's task field, so both sides can be kept in step.
     */
    public final static RelationInfo<Task, Motion> motions = new RelationInfo<>(__INSTANCE, Motion_.__INSTANCE,
        new ToManyGetter<Task>() {
            @Override
            public List<Motion> getToMany(Task entity) {
                return entity.motions;
            }
        }, Motion_.taskId, new ToOneGetter<Motion>() {
            @Override
            public ToOne<Task> getToOne(Motion entity) {
                return entity.task;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Property<Task>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Task> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Task> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Task> getIdGetter() {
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
    public Class<Task> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class TaskIdGetter implements IdGetter<Task> {
        @Override
        public long getId(Task object) {
            return object.getId();
        }
    }
}
