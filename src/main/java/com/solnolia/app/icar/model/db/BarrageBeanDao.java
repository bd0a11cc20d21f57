/*
 * Maps BarrageBean to the BARRAGE_BEAN table for greenDAO. It holds the schema statements, writes
 * a bean's four fields into insert statements, and rebuilds beans from cursor rows. The table has
 * no primary key, so every key hook returns null or false.
 */
package com.solnolia.app.icar.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solnolia.app.icar.model.bean.BarrageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Void is the key type because the entity has no primary key column.
 */
public class BarrageBeanDao extends AbstractDao<BarrageBean, Void> {

    public static final String TABLENAME = "BARRAGE_BEAN";

    /**
     * Each ordinal equals that column's position in the CREATE statement and its cursor offset;
     * binding indexes are one higher because SQL parameters start at 1.
     */
    public static class Properties {
        public final static Property H5Url = new Property(0, String.class, "h5Url", false, "H5_URL");
        public final static Property ImgUrl = new Property(1, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Pop = new Property(2, int.class, "pop", false, "POP");
        public final static Property Slogan = new Property(3, String.class, "slogan", false, "SLOGAN");
    }


    public BarrageBeanDao(DaoConfig config) {
        super(config);
    }

    public BarrageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a table that already exists is left as it is instead of causing
        // an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BARRAGE_BEAN\" (" + //
                "\"H5_URL\" TEXT," + // 0: h5Url
                "\"IMG_URL\" TEXT," + // 1: imgUrl
                "\"POP\" INTEGER NOT NULL ," + // 2: pop
                "\"SLOGAN\" TEXT);"); // 3: slogan
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BARRAGE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first drops values left from the previous entity, so a null string field stays
     * unbound and is written as SQL NULL. Without it, the old value would be reused.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BarrageBean entity) {
        stmt.clearBindings();

        String h5Url = entity.getH5Url();
        if (h5Url != null) {
            stmt.bindString(1, h5Url);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(2, imgUrl);
        }
        // pop is bound without a null check because int cannot be null.
        stmt.bindLong(3, entity.getPop());

        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(4, slogan);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for callers that use the raw Android
     * statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BarrageBean entity) {
        stmt.clearBindings();

        String h5Url = entity.getH5Url();
        if (h5Url != null) {
            stmt.bindString(1, h5Url);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(2, imgUrl);
        }
        stmt.bindLong(3, entity.getPop());

        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(4, slogan);
        }
    }

    /**
     * No key column exists, so there is never a key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public BarrageBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so column i is read at offset +
        // i. Example: with offset 5, slogan is read from column 8. A NULL string column gives a
        // null field.
        BarrageBean entity = new BarrageBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // h5Url
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imgUrl
                cursor.getInt(offset + 2), // pop
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // slogan
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BarrageBean entity, int offset) {
        // Fills an existing bean in place using the same column layout as the constructor-based
        // readEntity.
        entity.setH5Url(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImgUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPop(cursor.getInt(offset + 2));
        entity.setSlogan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Void updateKeyAfterInsert(BarrageBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(BarrageBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(BarrageBean entity) {
        // Always false, so greenDAO never treats an entity as already stored by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
