/*
 * Lazy singleton over the cache DAO. The first getInstance call takes a CacheSession from the
 * application and keeps its CacheDao, and every read and write goes through that one DAO. Lookups
 * match on the tag column, and saves insert or replace by primary key.
 */
package com.zalrera.android.cache;

import com.zalrera.android.ZalreRaApplication;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class CacheManager {
    private static CacheManager instance = null;
    private CacheSession session = null;
    private CacheDao cacheDao = null;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
            // The application's session must be ready before the first call; the instance is then
            // kept, so a later session is never picked up.
            instance.session = ZalreRaApplication.getCacheManager();
            instance.cacheDao = instance.session.getCacheDao();
        }
        return instance;
    }

    public CacheEntry getByTag(String tag) {
        QueryBuilder<CacheEntry> builder = cacheDao.queryBuilder();
        List<CacheEntry> entries = builder.where(CacheDao.Properties.Tag.eq(tag)).list();
        // Several rows may share a tag. Only the first row the query returns is used, and no match
        // gives null.
        if (entries != null && entries.size() > 0) {
            return entries.get(0);
        }
        return null;
    }

    public void save(CacheEntry entry) {
        // A row with the same primary key is overwritten rather than duplicated.
        this.cacheDao.insertOrReplace(entry);
    }
}
