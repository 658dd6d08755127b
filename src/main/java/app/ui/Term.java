/*
 * Gson model with one field, filled from the JSON property named code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Term {
    @SerializedName("code")
    public String code;
}
