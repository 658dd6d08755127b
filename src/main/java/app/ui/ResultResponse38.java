/*
 * Gson-mapped response that extends AliasResponse with a result object read from the JSON key
 * "result".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse38 extends AliasResponse implements Serializable {
    @SerializedName("result")
    public ResultData3 result;
}
