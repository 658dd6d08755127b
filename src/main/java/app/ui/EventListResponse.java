package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the event list screen: the events, the event categories and the total event count.
 */
public class EventListResponse implements Serializable {

    @SerializedName("header")
    public ResponseHeader header;

    @SerializedName("evntList")
    public List<EventInfo4> events = new ArrayList<>();

    @SerializedName("evntCatgList")
    public List<EventCategory> categories;

    @SerializedName("totalrowCount")
    public String totalrowCount;

    public boolean isSuccess() {
        return header != null && header.isSuccessful();
    }
}
