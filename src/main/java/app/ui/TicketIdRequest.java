/*
 * Gson request body carrying a single ticket id, serialized under the key ticketId. The getter and
 * setter both go through runAction, which returns the field in one branch and assigns args[0] to
 * it in another.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketIdRequest {
    @Expose
    @SerializedName("ticketId")
    public String ticketId;

    public TicketIdRequest() {}

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.ticketId;
            case 2:
                this.ticketId = (String)args[0];
                break;
            default:
                break;
        }

        return null;
    }

    public Object dispatch(int action, Object... args) {
        return this.runAction(action, args);
    }

    public String getTicketId() {
        return (String)this.runAction(824841);
    }

    public void setTicketId(String ticketId) {
        this.runAction(800582, ticketId);
    }

    public TicketIdRequest(String id) {
        this.ticketId = id;
    }
}
