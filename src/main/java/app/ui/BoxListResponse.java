/*
 * Serializable Gson model holding a box text and a list of VisaGuideInfo, read from the JSON keys
 * boxText and list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoxListResponse implements Serializable {
    @SerializedName("boxText")
    public String f_boxText;
    @SerializedName("list")
    public List<VisaGuideInfo> f_list;

    public BoxListResponse() {
    }
}
