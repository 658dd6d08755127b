/*
 * Serializable Gson model holding the list parsed from the JSON "merchantList" field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantListResponse3 implements Serializable {

    @SerializedName("merchantList")
    public ArrayList<MerchantInfo3> merchantList;
}
