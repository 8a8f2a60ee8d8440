/*
 * Holds one cache row: a Long id, a lookup tag and a string value. CacheSession registers CacheDao
 * as its DAO, and CacheManager looks entries up by the tag.
 */
package com.zalrera.android.cache;

public class CacheEntry {
    private Long id;

    private String tag;

    private String Value;

    public CacheEntry() {
    }

    public CacheEntry(Long id, String tag, String Value) {
        this.id = id;
        this.tag = tag;
        this.Value = Value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getValue() {
        return Value;
    }
}
