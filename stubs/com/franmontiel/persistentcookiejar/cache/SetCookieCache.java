// Stand-in for PersistentCookieJar's SetCookieCache (served by no registry here): one cookie per
// name, domain and path; a newer cookie replaces the older one.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    @Override
    public void removeAll(Collection<Cookie> old) {
        for (Cookie cookie : old) cookies.remove(key(cookie));
    }

    @Override
    public Collection<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }

    @Override
    public void clear() {
        cookies.clear();
    }
}
