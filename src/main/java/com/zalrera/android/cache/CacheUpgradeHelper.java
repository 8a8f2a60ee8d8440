/*
 * Upgrade path for the cache database that discards all cached data. On a version change it drops
 * the table and rebuilds it through the inherited onCreate.
 */
package com.zalrera.android.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalrera.base.log.LogUtil;

public class CacheUpgradeHelper extends CacheOpenHelper {
    public CacheUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.printVerbose("greenDAO",
                "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        CacheDaoMaster.dropAllTables(db, true);
        // The drop must come first, since onCreate issues a plain CREATE TABLE that would fail on
        // an existing table.
        onCreate(db);
    }
}
