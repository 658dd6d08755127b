/*
 * Gson model of a service guide: its name, its guide text lines, and the entries under the JSON
 * key list as OrderSheetInfo objects.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceGuide {

    @SerializedName("guideList")
    public List<String> guideList;

    @SerializedName("list")
    public List<OrderSheetInfo> items;

    @SerializedName("serviceName")
    public String serviceName;
}
