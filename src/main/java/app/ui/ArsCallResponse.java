/*
 * Gson response model whose result field maps the JSON result key and starts as an empty
 * ArsCallInfo instead of null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArsCallResponse extends BaseResponse implements Serializable {
    @SerializedName("result")
    public ArsCallInfo result;

    public ArsCallResponse() {
        this.result = new ArsCallInfo();
    }
}
