/*
 * Gson holder for resultCode and resultMessage. @Expose keeps both fields when Gson is set to skip
 * unannotated fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResultData {

    @SerializedName("resultCode")
    @Expose
    public String resultCode;

    @SerializedName("resultMessage")
    @Expose
    public String resultMessage;
}
