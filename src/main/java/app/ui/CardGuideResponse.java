/*
 * Gson model for a card guide reply. guideText maps to the "guideText" key and appCards to
 * "ableAppCardList", and both are marked Expose. It is Serializable.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardGuideResponse implements Serializable {
    @Expose
    @SerializedName("guideText")
    public String guideText;
    @Expose
    @SerializedName("ableAppCardList")
    public List<CorporationInfo2> appCards;
    
    public String getGuideText() {
        // Unlike getAppCards, this goes through handleGetter, so it returns guideText only when
        // the code's remainder hits case 2, and null otherwise.
        return (String)this.handleGetter(679282, new Object[0]);
    }
    
    public List<CorporationInfo2> getAppCards() {
        return this.appCards;
    }
    
    private Object handleGetter(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 2: {
                return this.guideText;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleGetter(n, values);
    }
}
