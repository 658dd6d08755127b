/*
 * Gson model with the fields id, text and token; @Expose keeps each field when Gson is built to
 * skip fields that lack that annotation.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo2 {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("text")
    public String text;

    @Expose
    @SerializedName("token")
    public String token;
}
