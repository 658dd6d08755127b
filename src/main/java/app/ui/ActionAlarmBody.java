/*
 * Holds the actionAlarm entry of a response body, which Gson reads and writes under that JSON key
 * because the field is exposed.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * actionAlarm 을 담는 BODY
 *
 */
public class ActionAlarmBody {

    @Expose
    @SerializedName("actionAlarm")
    public TitleLinkData actionAlarm;


    public void setActionAlarm(TitleLinkData actionAlarm) {
        this.actionAlarm = actionAlarm;
    }

}
