/*
 * Gson model whose five fields map to JSON keys of the same names. Each field is marked @Expose,
 * so a Gson that requires @Expose still reads and writes all of them. point is held as a String,
 * not a number.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// One member row of PagedResponse.list, bound by HistoryListAdapter.
public class HistoryItem {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("point")
    public String point;
    @Expose
    @SerializedName("color")
    public String color;
    @Expose
    @SerializedName("memberSeq")
    public String memberSeq;
    @Expose
    @SerializedName("descList")
    public List<String> descList;
}
