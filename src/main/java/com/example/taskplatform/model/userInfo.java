/*
 * Holds a single new_user_guide int, zero by default, with a getter and a setter.
 */
package com.example.taskplatform.model;

public final class userInfo {
    private int new_user_guide;

    public final int getNew_user_guide() {
        return this.new_user_guide;
    }

    public final void setNew_user_guide(int new_user_guide) {
        this.new_user_guide = new_user_guide;
    }
}
