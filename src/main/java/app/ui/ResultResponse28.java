/*
 * Serializable response that adds a Gson-mapped result field, typed PointMenuState, to
 * AliasResponse.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse28 extends AliasResponse implements Serializable {

    @SerializedName("result")
    public PointMenuState result;

}
