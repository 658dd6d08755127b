/*
 * Gson model for one contents section, mapping the JSON keys contentsViewTypeCode, title, text and
 * table onto its fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ContentsSection extends BaseAuthentication {
    @SerializedName(value="contentsViewTypeCode")
    public String viewTypeCode;
    @SerializedName(value="title")
    public String title;
    @SerializedName(value="text")
    public String text;
    @SerializedName(value="table")
    public ContentsTable table;

    public ContentsSection() {
    }
}
