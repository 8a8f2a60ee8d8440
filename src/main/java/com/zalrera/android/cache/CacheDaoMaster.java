/*
 * Entry point to the cache database schema. It creates or drops the single cache table through
 * CacheDao's static helpers and opens sessions over that database. The constructor registers
 * CacheDao, so its config lands in the shared map that every new CacheSession copies from.
 */
package com.zalrera.android.cache;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class CacheDaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the base class; the open helpers pass their own version 1 to SQLite.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CacheDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CacheDao.dropTable(db, ifExists);
    }

    public CacheDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CacheDao.class);
    }

    @Override
    public CacheSession newSession() {
        // Uses a per-session identity scope, so an entity loaded twice within one session comes
        // back as the same object.
        return new CacheSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CacheSession newSession(IdentityScopeType type) {
        return new CacheSession(db, type, daoConfigMap);
    }

}
