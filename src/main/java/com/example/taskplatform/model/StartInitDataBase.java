/*
 * Holds start-up settings: an int system_id, a boolean update flag, four mutable strings and seven
 * read-only URL strings. All strings start empty, and the mutable ones' setters throw on null, so
 * every string getter returns non-null unless fields are populated by other means. The URL fields
 * have only getters.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class StartInitDataBase {
    /**
     * Defaults to 0 and setSystem_id stores any int unchecked.
     */
    private int system_id;
    private String android_download_url = "";
    private String domain_api = "";
    /**
     * Defaults to true, so an instance that is never filled in reports that an update applies; set
     * it to false explicitly where that is wrong.
     */
    private boolean update = true;
    private String update_content = "";
    /**
     * The version is text, so comparing versions needs parsing; a plain string comparison puts
     * "10" before "9".
     */
    private String android_version = "";
    /**
     * These seven fields are final and set to "" in the constructor, with no setters, so through
     * this class's methods they keep that value.
     */
    private final String url_about_us;
    private final String url_membership_rights;
    private final String url_new_people_rules;
    private final String url_privacy_statement;
    private final String url_publishing_rules;
    private final String url_ranking_rules;
    private final String url_user_agreement;

    public StartInitDataBase() {
        this.url_about_us = "";
        this.url_membership_rights = "";
        this.url_new_people_rules = "";
        this.url_privacy_statement = "";
        this.url_publishing_rules = "";
        this.url_ranking_rules = "";
        this.url_user_agreement = "";
    }

    public final String getAndroid_download_url() {
        return this.android_download_url;
    }

    public final String getAndroid_version() {
        return this.android_version;
    }

    public final String getDomain_api() {
        return this.domain_api;
    }

    public final int getSystem_id() {
        return this.system_id;
    }

    public final boolean getUpdate() {
        return this.update;
    }

    public final String getUpdate_content() {
        return this.update_content;
    }

    public final String getUrl_about_us() {
        return this.url_about_us;
    }

    public final String getUrl_membership_rights() {
        return this.url_membership_rights;
    }

    public final String getUrl_new_people_rules() {
        return this.url_new_people_rules;
    }

    public final String getUrl_privacy_statement() {
        return this.url_privacy_statement;
    }

    public final String getUrl_publishing_rules() {
        return this.url_publishing_rules;
    }

    public final String getUrl_ranking_rules() {
        return this.url_ranking_rules;
    }

    public final String getUrl_user_agreement() {
        return this.url_user_agreement;
    }

    /**
     * Throws on null before assigning; the same check guards every String setter in this class.
     */
    public final void setAndroid_download_url(String android_download_url) {
        Intrinsics.checkParameterIsNotNull(android_download_url, "<set-?>");
        this.android_download_url = android_download_url;
    }

    public final void setAndroid_version(String android_version) {
        Intrinsics.checkParameterIsNotNull(android_version, "<set-?>");
        this.android_version = android_version;
    }

    public final void setDomain_api(String domain_api) {
        Intrinsics.checkParameterIsNotNull(domain_api, "<set-?>");
        this.domain_api = domain_api;
    }

    public final void setSystem_id(int system_id) {
        this.system_id = system_id;
    }

    /**
     * Any boolean is accepted; nothing else in the class depends on this flag.
     */
    public final void setUpdate(boolean update) {
        this.update = update;
    }

    public final void setUpdate_content(String update_content) {
        Intrinsics.checkParameterIsNotNull(update_content, "<set-?>");
        this.update_content = update_content;
    }
}
