/*
 * Pairs a Config and a User, each read through a getter and null unless assigned from outside this
 * class.
 */
package com.example.taskplatform.model;

public final class NoviceBenefitsBase {

    private Config config;

    private User user;

    public final Config getConfig() {
        return this.config;
    }

    public final User getUser() {
        return this.user;
    }
}
