/*
 * Plain Gson-mapped banner record with grade, image URL, title and link URL fields, each exposed
 * through a getter and setter that do no checks.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class BannerItem5 {
    /**
     * SerializedName fixes the JSON keys, so renaming a field does not change which key it reads
     * or writes.
     */
    @SerializedName("grade")
    public String grade;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;

    public String getGrade() {
        return this.grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getImageUrl() {

        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
