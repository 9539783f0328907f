// Stand-in for PersistentCookieJar (com.github.franmontiel, served by no registry here).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();
}
