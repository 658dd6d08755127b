/*
 * Gson-mapped response status holding a code string, which defaults to empty rather than null, and
 * a header object that is settable but has no getter here.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponseStatus {
    @SerializedName("code")
    public String code = "";
    @SerializedName("header")
    public ApiResult21 header;

    public String getCode() {
        return this.code;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setHeader(ApiResult21 apiResult21) {
        this.header = apiResult21;
    }
}
