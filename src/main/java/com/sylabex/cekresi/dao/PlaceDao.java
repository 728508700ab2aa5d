/*
 * greenDAO data-access class that maps Place objects to the "place" SQLite table.
 */
package com.sylabex.cekresi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sylabex.cekresi.Model.Place;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PlaceDao extends AbstractDao<Place, Long> {

    /**
     * Each Property has an ordinal, a Java type, a name, a primary-key flag and a column name.
     */
    public static final String TABLENAME = "place";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property city_id = new Property(1, Long.class, "city_id", false, "city_id");
        public final static Property name = new Property(2, String.class, "name", false, "name");
        public final static Property type = new Property(3, String.class, "type", false, "type");
    }


    public PlaceDao(DaoConfig config) {
        super(config);
    }
    
    public PlaceDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The DDL quotes the column names in upper case, while the properties use lower case.
        // SQLite matches identifiers case-insensitively, so both refer to the same columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + " place (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CITY_ID\" INTEGER ," + // 1: city_id
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"TYPE\" TEXT NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + " " + "place";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Place entity) {
        // Clearing first means a null id or city_id stays unbound, which SQLite reads as NULL.
        // With no id, AUTOINCREMENT then assigns the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindLong(2, city_id);
        }
        // name and type are bound without a null check, which matches their NOT NULL columns.
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getType());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Place entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long city_id = entity.getCity_id();
        if (city_id != null) {
            stmt.bindLong(2, city_id);
        }
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getType());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the first Place column, so the id is read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    protected Place readEntity(Cursor cursor, int offset) {
        Place entity = new Place( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // city_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, Place entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Place entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    protected Long getKey(Place entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean hasKey(Place entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
