/*
 * Serializable Gson model for a notice list response, pairing an int count with the list read from
 * the "notice" key.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoticeResponse2 implements Serializable {
    @Expose
    @SerializedName("count")
    public int count;
    @Expose
    @SerializedName("notice")
    public List<NoticeItem> notices;
}
