/*
 * Gson-mapped button model that holds a link, a label and an analytics payload; its three setters
 * write the fields through one private switch keyed by the remainder of the passed id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ButtonInfo2 {
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "btnName")
    public String btnName;
    @SerializedName(value = "gaData")
    public GaEventData gaData;
    private Object handleEvent(int eventId, Object...args) {
        // Remainders 1 to 3 each assign one field from args[0]. Any other remainder leaves every
        // field untouched and returns null.
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 1:
                this.btnName = (String)args[0];
                return null;
            case 2:
                this.gaData = (GaEventData)args[0];
                return null;
            case 3:
                this.url = (String)args[0];
                return null;
        }
        return null;
    }
    public void setBtnName(String btnName) {
        this.handleEvent(1043181, btnName);
    }
    public void setUrl(String url) {
        this.handleEvent(788453, url);
    }
    public void setGaData(GaEventData gaEventData) {
        this.handleEvent(776322, gaEventData);
    }
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
