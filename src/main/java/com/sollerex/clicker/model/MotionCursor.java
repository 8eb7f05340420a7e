package com.sollerex.clicker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class MotionCursor extends Cursor<Motion> {
    private static final Motion_.MotionIdGetter ID_GETTER = Motion_.__ID_GETTER;

    private static final int __ID_type = Motion_.type.id;
    private static final int __ID_times = Motion_.times.id;
    private static final int __ID_timeDistance = Motion_.timeDistance.id;
    private static final int __ID_timeSpanEvent = Motion_.timeSpanEvent.id;
    private static final int __ID_timeLength = Motion_.timeLength.id;
    private static final int __ID_offset = Motion_.offset.id;
    private static final int __ID_timeSpanMotion = Motion_.timeSpanMotion.id;
    private static final int __ID_timeSpanMotionType = Motion_.timeSpanMotionType.id;
    private static final int __ID_index = Motion_.index.id;
    private static final int __ID_count = Motion_.count.id;
    private static final int __ID_delayMin = Motion_.delayMin.id;
    private static final int __ID_delayMax = Motion_.delayMax.id;
    private static final int __ID_subTaskId = Motion_.subTaskId.id;
    private static final int __ID_taskId = Motion_.taskId.id;
    private static final int __ID_startId = Motion_.startId.id;

    public MotionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Motion_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Motion entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Motion entity) {
        ToOne<Task> task = entity.task;
        if (task != null && task.internalRequiresPutTarget()) {
            Cursor<Task> targetCursor = getRelationTargetCursor(Task.class);
            try {
                task.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<Point> start = entity.start;
        if (start != null && start.internalRequiresPutTarget()) {
            Cursor<Point> targetCursor = getRelationTargetCursor(Point.class);
            try {
                start.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        collect313311(this.cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null, __ID_timeDistance, entity.getTimeDistance(), __ID_timeSpanEvent, entity.getTimeSpanEvent(), __ID_timeLength, entity.getTimeLength(), __ID_type, entity.getType(), __ID_times, entity.getTimes(), __ID_offset, entity.getOffset(), 0, 0, 0, 0);
        collect313311(this.cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null, __ID_timeSpanMotion, entity.getTimeSpanMotion(), __ID_subTaskId, entity.getSubTaskId(), __ID_taskId, entity.task.getTargetId(), __ID_timeSpanMotionType, entity.getTimeSpanMotionType(), __ID_index, entity.getIndex(), __ID_count, entity.getCount(), 0, 0, 0, 0);
        long insertId = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_startId, entity.start.getTargetId(), __ID_delayMin, entity.getDelayMin(), __ID_delayMax, entity.getDelayMax(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(insertId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.points, Point.class);
        return insertId;
    }

    private void attachEntity(Motion entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static public final class Factory implements CursorFactory<Motion> {
        @Override
        public Cursor<Motion> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new MotionCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
