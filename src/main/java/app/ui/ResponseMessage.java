/*
 * Gson-serializable response that adds a message field to ListPageResponse. getMessage reads the
 * field through a dispatcher that returns it for its own case and passes every other reduced id to
 * the superclass's handleEvent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMessage extends ListPageResponse implements Serializable {
    @SerializedName("message")
    public String message;

    private Object messageDispatch(int eventId, Object... args) {
        int reducedId = eventId % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (reducedId) {
            case 4:
                return this.message;
            default:
                // The parent receives the already reduced remainder, not the original event id.
                return super.handleEvent(reducedId, args);
        }
    }

    public String getMessage() {
        return (String) messageDispatch(1200874, new Object[0]);
    }

    @Override
    public Object handleEvent(int eventId, Object... args) {
        return messageDispatch(eventId, args);
    }
}
