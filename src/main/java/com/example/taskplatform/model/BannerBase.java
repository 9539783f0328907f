/*
 * Holds a count and a list of banners. count is stored apart from the list; the list starts empty,
 * and getList returns the same modifiable ArrayList.
 */
package com.example.taskplatform.model;

import java.util.ArrayList;

public final class BannerBase {
    private int count;

    private final ArrayList<BannerData> list = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final ArrayList<BannerData> getList() {
        return this.list;
    }
}
