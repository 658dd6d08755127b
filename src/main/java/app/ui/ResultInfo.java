/*
 * Gson model holding two strings mapped from the lastChangeYmdt and existPasswordYn keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResultInfo {
    @SerializedName("lastChangeYmdt")
    public String lastChangeYmdt;
    @SerializedName("existPasswordYn")
    public String existPasswordYn;
}
