/*
 * Carries an image's absolute and relative URL strings, both final, set empty by the constructor
 * and exposed only through getters.
 */
package com.example.taskplatform.model;

public final class UpImageBase {
    private final String absolute_url;
    private final String relative_url;

    public UpImageBase(){
        this.absolute_url = "";
        this.relative_url = "";
    }

    public final String getAbsolute_url() {
        return this.absolute_url;
    }

    public final String getRelative_url() {
        return this.relative_url;
    }
}
