/*
 * Maps ReadDao entities to and from the READ_DAO table for greenDAO. Properties fixes each field's
 * column position, and createTable, bindValues, readKey and readEntity all use that same order, so
 * they must change together. After an insert, AbstractDao hands the new row id to
 * updateKeyAfterInsert, which stores it as the entity id; getKey and hasKey then expose it.
 */
package vip.alleys.qianji_app.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "READ_DAO".
 */
public class ReadDaoDao extends AbstractDao<ReadDao, Long> {

    public static final String TABLENAME = "READ_DAO";

    /**
     * Properties of entity ReadDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, matching the cursor offsets in readEntity and,
         * plus one, the bind indexes in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReadId = new Property(1, String.class, "readId", false, "READ_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property AuthorName = new Property(3, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property AuthorAvatar = new Property(4, String.class, "authorAvatar", false, "AUTHOR_AVATAR");
        public final static Property AuthorId = new Property(5, String.class, "authorId", false, "AUTHOR_ID");
        public final static Property Attention = new Property(6, int.class, "attention", false, "ATTENTION");
        public final static Property Time = new Property(7, Date.class, "time", false, "TIME");
    }

    public ReadDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS "READ_DAO" (...), which
        // does nothing if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"READ_ID\" TEXT UNIQUE ," + // 1: readId
                "\"TITLE\" TEXT," + // 2: title
                "\"AUTHOR_NAME\" TEXT," + // 3: authorName
                "\"AUTHOR_AVATAR\" TEXT," + // 4: authorAvatar
                "\"AUTHOR_ID\" TEXT," + // 5: authorId
                "\"ATTENTION\" INTEGER NOT NULL ," + // 6: attention
                "\"TIME\" INTEGER);"); // 7: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadDao entity) {
        // Clearing first makes every null field skipped below bind as SQL NULL instead of keeping
        // a value left by an earlier entity on the same statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // Bind indexes are one-based, so ordinal n binds at n + 1: the id, ordinal 0, goes to
        // index 1, and TITLE, ordinal 2, to index 3.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String readId = entity.getReadId();
        if (readId != null) {
            stmt.bindString(2, readId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(4, authorName);
        }
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(5, authorAvatar);
        }
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(6, authorId);
        }
        // Always bound, because the primitive int can't be null and the column is NOT NULL.
        stmt.bindLong(7, entity.getAttention());
        Date time = entity.getTime();
        if (time != null) {
            // Dates are written as getTime() milliseconds; readEntity turns them back into a Date.
            stmt.bindLong(8, time.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for the platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadDao entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String readId = entity.getReadId();
        if (readId != null) {
            stmt.bindString(2, readId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(4, authorName);
        }
        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(5, authorAvatar);
        }
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(6, authorId);
        }
        stmt.bindLong(7, entity.getAttention());
        Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor; offset + 0 is _id, and a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReadDao readEntity(Cursor cursor, int offset) {
        // Every nullable column is checked with isNull first, because getLong and getString can't
        // return null for a primitive or report NULL reliably.
        ReadDao entity = new ReadDao( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // readId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // authorName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // authorAvatar
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // authorId
                cursor.getInt(offset + 6), // attention
                cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadDao entity, int offset) {
        // Overwrites every field of an existing instance, including setting fields to null where
        // the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReadId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthorAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttention(cursor.getInt(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadDao entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, SQLite's rowId is the same value, so it becomes the
        // entity id directly.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadDao entity) {
        // A null entity returns a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadDao entity) {
        // Dereferences the entity, so unlike getKey this throws NullPointerException on a null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells AbstractDao the entity can be changed, so a generated key can be written back
        // into it.
        return true;
    }

}
