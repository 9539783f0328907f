/*
 * Holds the content for one task step screen: an int type and eleven string fields, each with a
 * getter and setter. The strings start empty and every setter throws on null, so no string getter
 * returns null. The class stores values only; it does not choose which fields a given type uses.
 */
package com.example.taskplatform.model;

import kotlin.jvm.internal.Intrinsics;

public final class StepDataBase {
    /**
     * Defaults to 0, and setType accepts any int without a range check.
     */
    private int type;

    /**
     * Each string starts as an empty string, so a field that is never set reads as "" rather than
     * null.
     */
    private String title = "";
    private String hint = "";
    /**
     * The step1/hint1 and step2/hint2 pairs are separate fields; setting one does not touch its
     * partner.
     */
    private String step1 = "";
    private String hint1 = "";
    private String step2 = "";
    private String hint2 = "";
    /**
     * Two image strings are stored independently, so setting imageURL leaves collectImageURL
     * unchanged, and the reverse.
     */
    private String imageURL = "";
    private String collectImageURL = "";
    /**
     * Names mix underscore and camel case (image_content, edit_content, editDescription), so match
     * each getter and setter name exactly.
     */
    private String image_content = "";
    private String edit_content = "";
    private String editDescription = "";

    public final String getCollectImageURL() {
        return this.collectImageURL;
    }

    public final String getEditDescription() {
        return this.editDescription;
    }

    public final String getEdit_content() {
        return this.edit_content;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getHint1() {
        return this.hint1;
    }

    public final String getHint2() {
        return this.hint2;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getImage_content() {
        return this.image_content;
    }

    public final String getStep1() {
        return this.step1;
    }

    public final String getStep2() {
        return this.step2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Throws on null before assigning; pass "" to clear the field instead.
     */
    public final void setCollectImageURL(String collectImageURL) {
        Intrinsics.checkParameterIsNotNull(collectImageURL, "<set-?>");
        this.collectImageURL = collectImageURL;
    }

    public final void setEditDescription(String editDescription) {
        Intrinsics.checkParameterIsNotNull(editDescription, "<set-?>");
        this.editDescription = editDescription;
    }

    public final void setEdit_content(String edit_content) {
        Intrinsics.checkParameterIsNotNull(edit_content, "<set-?>");
        this.edit_content = edit_content;
    }

    public final void setHint(String hint) {
        Intrinsics.checkParameterIsNotNull(hint, "<set-?>");
        this.hint = hint;
    }

    public final void setHint1(String hint1) {
        Intrinsics.checkParameterIsNotNull(hint1, "<set-?>");
        this.hint1 = hint1;
    }

    public final void setHint2(String hint2) {
        Intrinsics.checkParameterIsNotNull(hint2, "<set-?>");
        this.hint2 = hint2;
    }

    public final void setImageURL(String imageURL) {
        Intrinsics.checkParameterIsNotNull(imageURL, "<set-?>");
        this.imageURL = imageURL;
    }

    public final void setImage_content(String image_content) {
        Intrinsics.checkParameterIsNotNull(image_content, "<set-?>");
        this.image_content = image_content;
    }

    public final void setStep1(String step1) {
        Intrinsics.checkParameterIsNotNull(step1, "<set-?>");
        this.step1 = step1;
    }

    public final void setStep2(String step2) {
        Intrinsics.checkParameterIsNotNull(step2, "<set-?>");
        this.step2 = step2;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    /**
     * Stores the value as given, without changing any string field.
     */
    public final void setType(int type) {
        this.type = type;
    }
}
