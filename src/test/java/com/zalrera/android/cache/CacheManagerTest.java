/*
 * Checks that saving under a tag that already has an entry replaces it, while an entry under
 * another tag stays apart.
 */
package com.zalrera.android.cache;

import com.zalrera.android.ServerTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CacheManagerTest extends ServerTestBase {

    @Test
    public void keepsTheLatestEntryPerTag() {
        CacheManager cache = CacheManager.getInstance();
        // Starts from the cache singleton the base class renews, expecting no entry under this tag
        // yet.
        assertNull(cache.getByTag("getAppCityConfig"));
        // The home screen's callbacks save a fresh entry under the same tag on every answer.
        cache.save(new CacheEntry(null, "getAppCityConfig", "old"));
        cache.save(new CacheEntry(null, "getAppCityConfig", "new"));
        cache.save(new CacheEntry(null, "NearFragment", "list"));
        assertEquals("new", cache.getByTag("getAppCityConfig").getValue());
        assertEquals("list", cache.getByTag("NearFragment").getValue());
    }
}
