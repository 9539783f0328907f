/*
 * Holds one tool tile: a name, a count, an icon id and a background resource id, each readable and
 * writable.
 */
package com.example.taskplatform.model;

import com.example.taskplatform.R;

public final class ToolDataBase {
    private int count,icon;
    private int image_layout;
    private String name;

    public ToolDataBase(){
        // Defaults the background to the add_task_back drawable from the app's R resources, while
        // icon and count stay at zero until set.
        this.image_layout = R.drawable.add_task_back;
        this.name = "";
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final int getImage_layout() {
        return this.image_layout;
    }

    public final void setImage_layout(int image_layout) {
        this.image_layout = image_layout;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
