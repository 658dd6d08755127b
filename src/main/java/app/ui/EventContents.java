/*
 * Gson model for event content, mapping JSON keys to the event id, image URL and two card lists.
 * The id and URL are read and written through handle by reduced id. The list accessors use their
 * fields directly and never return null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventContents {
    @SerializedName("listContents")
    public List<ContentCardItem> listContents;
    @SerializedName("eventId")
    public String eventId;
    @SerializedName("eventImgUrl")
    public String eventImageUrl;
    @SerializedName("swipeContents")
    public List<ContentCardItem> swipeContents;

    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            // Cases 1 and 2 return a field, and cases 5 and 6 overwrite one from args[0]. A write
            // returns null.
            case 1:
                result = this.eventId;
                break;
            case 2:
                result = this.eventImageUrl;
                break;
            case 5:
                this.eventId = (String) args[0];
                break;
            case 6:
                this.eventImageUrl = (String) args[0];
                break;
        }
        return result;
    }

    public void setEventId(String eventId) {
        handle(982536, eventId);
    }

    public List<ContentCardItem> getSwipeContents() {
        List<ContentCardItem> list = swipeContents;
        // A null field, such as when the JSON key is absent, yields a new empty ArrayList on every
        // call, so adding to it leaves the model unchanged.
        return list == null ? new ArrayList<>() : list;
    }

    public String getEventId() {
        return (String) handle(970401);
    }

    public String getEventImageUrl() {
        return (String) handle(836972);
    }

    public void setSwipeContents(List<ContentCardItem> list) {
        // The reference is stored as given. Null is accepted and later reads back as an empty
        // list.
        this.swipeContents = list;
    }

    public List<ContentCardItem> getListContents() {
        List<ContentCardItem> list = this.listContents;
        return list == null ? new ArrayList<>() : list;
    }

    public void setListContents(List<ContentCardItem> list) {
        this.listContents = list;
    }

    public void setEventImageUrl(String eventImageUrl) {
        handle(327515, eventImageUrl);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
