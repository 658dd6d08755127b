/*
 * Gson model for one page of document log entries; the JSON list is mapped to items.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResult {
    @SerializedName("totalCount")
    public long totalCount;
    @SerializedName("list")
    public List<DocumentLogEntry> items;
}
