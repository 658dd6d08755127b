/*
 * Gson-mapped page of history entries: historyList holds the entries and isRemained is filled from
 * the JSON key of the same name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BringHistoryResponse implements Serializable {
    @SerializedName("historyList")
    public List<CertificateMessage> historyList;
    @SerializedName("isRemained")
    public boolean isRemained;

    public void setHistoryList(List<CertificateMessage> historyList) {
        this.historyList = historyList;
    }

    public void setRemained(boolean remained) {
        this.isRemained = remained;
    }
}
