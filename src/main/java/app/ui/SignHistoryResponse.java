/*
 * Gson-mapped sign data history response, with a flag for whether history remains and the list of
 * entries.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignHistoryResponse implements Serializable {

    @SerializedName("isHistoryRemained")
    public boolean historyRemained;

    @SerializedName("signDataHistoryList")
    public List<SignDataInfo> signDataHistory;
}
