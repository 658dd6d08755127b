/*
 * Serializable Gson model that carries exchange info text, exchange time text and an image URL.
 * Each getter and setter passes an id to one invoke switch, where three cases read a field and
 * three write one. The setter cases return null through the same path, and callers discard that
 * result.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExchangeInfo implements Serializable {
    /**
     * Each serialized name matches its field name, so JSON keys map one-to-one onto the fields.
     */
    @SerializedName("exchangeInfoText")
    public String exchangeInfoText;
    @SerializedName("exchangeTimeInfoText")
    public String exchangeTimeInfoText;
    @SerializedName("imageUrl")
    public String imageUrl;

    public String getExchangeInfoText() {
        return (String) invoke(630761);
    }

    public void setExchangeInfoText(String value) {
        invoke(812714, value);
    }

    public String getExchangeTimeInfoText() {
        return (String) invoke(824842);
    }

    public void setExchangeTimeInfoText(String str) {
        invoke(909755, str);
    }

    public String getImageUrl() {
        return (String) invoke(339643);
    }

    public void setImageUrl(String str) {
        invoke(388166, str);
    }

    private Object invoke(int id, Object... args) {
        String str = null;
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                str = this.exchangeInfoText;
                break;
            case 2:
                str = this.exchangeTimeInfoText;
                break;
            case 3:
                str = this.imageUrl;
                break;
            case 4:
                this.exchangeInfoText = (String) args[0];
                break;
            case 5:
                this.exchangeTimeInfoText = (String) args[0];
                break;
            case 6:
                this.imageUrl = (String) args[0];
                break;
            // An id whose remainder matches no case returns null, and a getter hands that back as
            // if the field were unset.
            default:
                return null;
        }
        return str;
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
