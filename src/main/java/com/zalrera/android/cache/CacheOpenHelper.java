/*
 * Opens the cache database at the fixed version 1 and builds its tables on first creation; upgrade
 * handling is left to subclasses such as CacheUpgradeHelper.
 */
package com.zalrera.android.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrera.base.log.LogUtil;

public abstract class CacheOpenHelper extends SQLiteOpenHelper {

    public CacheOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.printVerbose("greenDAO", "Creating tables for schema version 1");
        // False means a plain CREATE TABLE, which works here because onCreate runs only when the
        // database is new.
        CacheDaoMaster.createAllTables(db, false);
    }
}
