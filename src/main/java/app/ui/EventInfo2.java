/*
 * Holds one event record that Gson maps from JSON fields of the same names, and the class is
 * Serializable. Each getter passes a fixed selector to the private handle method, which picks one
 * of the seven string fields by the remainder of that selector against a runtime modulus. invoke
 * exposes the same lookup for any selector. A remainder outside 1 to 7, including a negative one,
 * yields null, and a zero modulus throws ArithmeticException.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventInfo2 implements Serializable {

    @SerializedName("eventSeq")
    public String eventSeq;

    @SerializedName("eventName")
    public String eventName;

    @SerializedName("eventStartDate")
    public String eventStartDate;

    @SerializedName("eventEndDate")
    public String eventEndDate;

    @SerializedName("eventTypeCode")
    public String eventTypeCode;

    @SerializedName("eventUrl")
    public String eventUrl;

    @SerializedName("eventImgUrl")
    public String eventImgUrl;

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        // Every matching case assigns value before its break, so the return after the switch never
        // sees it unset.
        String value;
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                value = this.eventEndDate;
                break;
            case 2:
                value = eventImgUrl;
                break;
            case 3:
                value = eventName;
                break;
            case 4:
                value = eventSeq;
                break;
            case 5:
                value = eventStartDate;
                break;
            case 6:
                value = eventTypeCode;
                break;
            case 7:
                value = eventUrl;
                break;
            default:
                // An unmatched selector returns null, which callers cannot tell apart from a field
                // that is itself null.
                return null;
        }
        return value;
    }

    public String getEventEndDate() {
        return (String) handle(1006791);
    }

    public String getEventName() {
        return (String) handle(873363);
    }

    public String getEventSeq() {
        return (String) handle(921884);
    }

    public String getEventStartDate() {
        return (String) handle(194085);
    }

    public String getEventTypeCode() {
        return (String) handle(327516);
    }

    public String getEventUrl() {
        return (String) handle(667157);
    }

    public String getEventImgUrl() {
        return (String) handle(752062);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
