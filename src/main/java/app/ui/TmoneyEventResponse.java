/*
 * Gson model for the main event banner under the JSON key tmoney_main_event; the field stays null
 * when that key is absent.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TmoneyEventResponse {
    @SerializedName("tmoney_main_event")
    @Expose
    public EventBanner tmoneyMainEvent;

    public void setTmoneyMainEvent(EventBanner tmoneyMainEvent) {
        this.tmoneyMainEvent = tmoneyMainEvent;
    }

    public EventBanner getTmoneyMainEvent() {
        return tmoneyMainEvent;
    }
}
