/*
 * Session that owns the one CacheDao instance. It copies the master's config for CacheDao, gives
 * the copy its own identity scope, and registers the DAO for CacheEntry so generic session calls
 * reach it.
 */
package com.zalrera.android.cache;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class CacheSession extends AbstractDaoSession {
    private final DaoConfig daoConfig;
    private final CacheDao cacheDao;

    public CacheSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps the identity scope set on the next line private to this session instead of
        // changing the shared entry in the master's map.
        this.daoConfig = daoConfigMap.get(CacheDao.class).clone();
        this.daoConfig.initIdentityScope(type);
        cacheDao = new CacheDao(this.daoConfig, this);

        registerDao(CacheEntry.class, cacheDao);
    }

    public CacheDao getCacheDao() {
        return cacheDao;
    }
}
