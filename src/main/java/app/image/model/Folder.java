/*
 * Holds a named group of images and whether it is selected; the one-argument constructor leaves
 * images null, and toString prints the name and images.
 */
package app.image.model;

import java.util.ArrayList;

public class Folder {

    public String name;
    public ArrayList<ImageItem> images;
    public boolean selected;

    public Folder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Folder{" +
                "name='" + name + '\'' +
                ", images=" + images +
                '}';
    }

    public Folder(String name, ArrayList<ImageItem> images) {
        this.name = name;
        this.images = images;
    }
}
