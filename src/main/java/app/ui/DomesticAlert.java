package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// The "applyDomesticAlert" message of a reissue config's signedCard (CardUpgradeNotice); the issue-config twin is ServerMessage.
public class DomesticAlert implements Serializable {
    public final CardReissueConfig payload;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    public DomesticAlert(CardReissueConfig config) {
        payload = config;
    }
}
