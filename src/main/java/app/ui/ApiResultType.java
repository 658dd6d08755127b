/*
 * Adds to BaseResponse a result field that Gson reads into TermsCompleteData.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResultType extends BaseResponse {
    @SerializedName("result")
    @Expose
    public TermsCompleteData value;
}
