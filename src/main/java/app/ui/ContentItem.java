/*
 * Holds a title, body, image list, number and enabled flag, and Gson maps the first four from the
 * JSON keys "title", "body", "image" and "num". Most getters and setters go through accessField.
 * It chooses which field to read or write from the remainder of the passed code divided by a
 * constant XORed with MersenneRandom.nextInt. Images skip that selector and are read and written
 * directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentItem {
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    /**
     * Starts as an empty list, so getImages returns null only after setImages or parsed JSON
     * stores null.
     */
    @SerializedName("image")
    public List<String> images = new ArrayList();
    @SerializedName("num")
    public Integer number;
    /**
     * Has no SerializedName, so Gson maps it by its field name; it defaults to false.
     */
    public boolean enabled = false;

    private Object accessField(int apiType, Object... params) {
        // Remainders 1, 3, 4 and 5 read fields, and 6, 8, 9 and 10 store params[0]. Any other
        // remainder returns null and changes nothing.
        switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.body;
            case 3:
                return this.number;
            case 4:
                return this.title;
            case 5:
                return Boolean.valueOf(this.enabled);
            case 6:
                this.body = (String) params[0];
                return null;
            case 8:
                this.number = (Integer) params[0];
                return null;
            case 9:
                this.enabled = ((Boolean) params[0]).booleanValue();
                return null;
            case 10:
                this.title = (String) params[0];
                return null;
            default:
                return null;
        }
    }

    public Integer getNumber() {
        return (Integer) accessField(679283, new Object[0]);
    }

    public void setTitle(String title2) {
        accessField(230480, title2);
    }

    public void setBody(String contents) {
        accessField(921886, contents);
    }

    public void setEnabled(boolean enabled2) {
        accessField(254739, Boolean.valueOf(enabled2));
    }

    public void setNumber(Integer contents) {
        accessField(84918, contents);
    }

    public boolean isEnabled() {
        // An unmatched remainder makes accessField return null, and unboxing that here throws
        // NullPointerException.
        return ((Boolean) accessField(897625, new Object[0])).booleanValue();
    }

    public String getTitle() {
        return (String) accessField(436684, new Object[0]);
    }

    public void setImages(List<String> contents) {
        this.images = contents;
    }

    public List<String> getImages() {
        return this.images;
    }

    public String getBody() {
        return (String) accessField(1091701, new Object[0]);
    }

    /**
     * Lets outside callers drive the same selector with their own code and arguments.
     */
    public Object dispatchCall(int apiType, Object... params) {
        return accessField(apiType, params);
    }
}
