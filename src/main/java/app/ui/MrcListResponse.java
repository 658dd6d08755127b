/*
 * Gson-mapped, Serializable response that holds one page of offline merchant entries together with
 * its paging info.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MrcListResponse implements Serializable {

    @SerializedName("offlineMrcList")
    public ArrayList<MerchantInfo> offlineMrcList = new ArrayList<>();
    @SerializedName("pagerInfo")
    public PageInfo2 pagerInfo;

    public PageInfo2 getPagerInfo() {
        return this.pagerInfo;
    }

    public ArrayList<MerchantInfo> getOfflineMrcList() {
        return this.offlineMrcList;
    }
}
