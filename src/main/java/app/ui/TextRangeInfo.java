/*
 * Gson model for a named text range: its content, its field name, and a start position and length
 * that are both kept as strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TextRangeInfo {
    @SerializedName("content")
    public String content;
    @SerializedName("name")
    public String fieldName;
    @SerializedName("startPosition")
    public String startPosition;
    @SerializedName("stringLength")
    public String length;
}
