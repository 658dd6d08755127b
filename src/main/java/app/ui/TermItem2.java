/*
 * Gson data holder for one term entry; its length and start position arrive as strings, not as
 * numbers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TermItem2 {
    @SerializedName("name")
    public String name;
    @SerializedName("stringLength")
    public String stringLength;
    @SerializedName("startPosition")
    public String startPosition;
    @SerializedName("content")
    public String content;
}
