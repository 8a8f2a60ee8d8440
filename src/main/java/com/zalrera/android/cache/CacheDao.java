/*
 * Maps CacheEntry objects to rows of a three-column SQLite table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity's fields into an insert or update
 * statement, and readKey and readEntity rebuild entities from a cursor at a given column offset.
 * Property ordinals 0 to 2 follow the same column order as the 1-based binding and the
 * offset-based reading. The row id comes from SQLite after an insert and is copied back into the
 * entity.
 */
package com.zalrera.android.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO access to table CACHE_ENTRY (_id, TAG, VALUE). TAG is unique, so saving an entry under
 * a tag that is stored already replaces the old row.
 */
public class CacheDao extends AbstractDao<CacheEntry, Long> {
    public static final String TABLENAME = "CACHE_ENTRY";

    public static class Properties {
        /**
         * Ordinal and column name must match createTable's column order and the offsets used in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Value = new Property(2, String.class, "Value", false, "VALUE");
    }

    public CacheDao(DaoConfig config, CacheSession session) {
        super(config, session);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing ifNotExists true lets this run on every open without failing when the table
        // already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "'" + TABLENAME
                + "' ('_id' INTEGER PRIMARY KEY, 'TAG' TEXT UNIQUE, 'VALUE' TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CacheEntry entity) {
        // Clears bindings left from the previous entity, because bind skips null fields and they
        // must go in as NULL rather than as the old values.
        stmt.clearBindings();
        bind(stmt, 1, entity.getId());
        bind(stmt, 2, entity.getTag());
        bind(stmt, 3, entity.getValue());
    }

    /**
     * Only Long and String values are expected; a null id stays unbound, so SQLite assigns the
     * INTEGER PRIMARY KEY itself.
     */
    private static void bind(SQLiteStatement stmt, int index, Object value) {
        if (value instanceof Long) {
            stmt.bindLong(index, (Long) value);
        } else if (value != null) {
            stmt.bindString(index, (String) value);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected CacheEntry readEntity(Cursor cursor, int offset) {
        CacheEntry entity = new CacheEntry();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, CacheEntry entity, int offset) {
        // Offsets are relative to this entity's first column in the cursor: +0 is the id, +1 the
        // tag and +2 the value.
        entity.setId(readKey(cursor, offset));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected Long updateKeyAfterInsert(CacheEntry entity, long rowId) {
        // Stores the new row id in the entity, so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(CacheEntry entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
