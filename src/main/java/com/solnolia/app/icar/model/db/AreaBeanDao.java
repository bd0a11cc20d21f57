/*
 * Maps AreaBean objects to rows of the AREA_BEAN SQLite table for greenDAO. It creates and drops
 * the table, binds an entity's fields to statement parameters for inserts and updates, and
 * rebuilds entities from cursor rows. The Properties indices, the column order in createTable, the
 * bind positions and the cursor offsets all follow one order, id, areaName, pinyin, so a change to
 * one needs the same change in all.
 */
package com.solnolia.app.icar.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solnolia.app.icar.model.bean.AreaBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AREA_BEAN". The key is the city id sent by the server.
 */
public class AreaBeanDao extends AbstractDao<AreaBean, Long> {

    public static final String TABLENAME = "AREA_BEAN";

    /**
     * Properties of entity AreaBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id maps to _id, the table's INTEGER PRIMARY KEY, which SQLite treats as the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AreaName = new Property(1, String.class, "areaName", false, "AREA_NAME");
        public final static Property Pinyin = new Property(2, String.class, "pinyin", false, "PINYIN");
    }


    public AreaBeanDao(DaoConfig config) {
        super(config);
    }

    public AreaBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AREA_NAME\" TEXT," + // 1: areaName
                "\"PINYIN\" TEXT);"); // 2: pinyin
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaBean entity) {
        // Clearing comes first because the statement is reused: a null field is skipped below, and
        // without this step it would keep the previous entity's value instead of binding NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound, so SQLite assigns the next rowid on insert.
        if (id != null) {
            // Bind positions start at 1, while Property ordinals and cursor offsets start at 0.
            stmt.bindLong(1, id);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
    }

    /**
     * Does the same binding for the platform SQLiteStatement; keep both versions in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }

        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(3, pinyin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in a possibly wider cursor row; the key sits
        // at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaBean readEntity(Cursor cursor, int offset) {
        AreaBean entity = new AreaBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // pinyin
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place instead of creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, AreaBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AreaBean entity, long rowId) {
        // Copies the new SQLite row id back into the entity; it equals the key because _id is the
        // INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AreaBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaBean entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
