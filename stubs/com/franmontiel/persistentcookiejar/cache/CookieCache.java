// Stand-in for PersistentCookieJar's cookie cache (served by no registry here).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache {
    void addAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    Collection<Cookie> all();

    void clear();
}
