/*
 * Response whose result JSON array maps to a list of MemberInfo; results stays null until Gson
 * fills it or setResults is called.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftItemListResponse extends BaseResponse {
    @SerializedName("result") @Expose
    public List<MemberInfo> results = null;

    public void setResults(List<MemberInfo> results) {
        this.results = results;
    }
}
