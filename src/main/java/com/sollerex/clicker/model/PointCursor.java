package com.sollerex.clicker.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PointCursor extends Cursor<Point> {
    private static final Point_.PointIdGetter ID_GETTER = Point_.__ID_GETTER;
    private static final int __ID_x = Point_.x.id;
    private static final int __ID_y = Point_.y.id;
    private static final int __ID_isLandscape = Point_.isLandscape.id;

    public PointCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Point_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Point entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Point entity) {
        long insertId = collect002033(this.cursor, entity.getId(), 3, __ID_isLandscape, entity.isLandscape() ? 1 : 0, 0, 0, __ID_x, entity.getX(), __ID_y, entity.getY(), 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(insertId);
        return insertId;
    }

    static public final class Factory implements CursorFactory<Point> {
        @Override
        public Cursor<Point> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PointCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
