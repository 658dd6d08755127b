/*
 * Gson request body holding a ticket id and a cancel amount, serialized under the JSON names
 * ticketId and cancelAmount. The getters and setters go through handle, whose cases 1 and 2 read
 * the fields and cases 3 and 4 write them.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelTicketRequest {
    @SerializedName("ticketId")
    @Expose
    public String ticketId;
    @SerializedName("cancelAmount")
    @Expose
    public int cancelAmount = 0;

    public CancelTicketRequest() {
    }

    public CancelTicketRequest(String ticketId, int cancelAmount) {
        super();
        this.ticketId = ticketId;
        this.cancelAmount = cancelAmount;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.cancelAmount);
            case 2:
                return this.ticketId;
            case 3:
                // The value arrives boxed as objArr[0] and is unboxed here, so a null element
                // throws NullPointerException.
                this.cancelAmount = ((Integer) objArr[0]).intValue();
                return null;
            case 4:
                this.ticketId = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public int getCancelAmount() {
        // Unboxes handle's result, so an unmatched case that returns null throws
        // NullPointerException here.
        return ((Integer) handle(934011, new Object[0])).intValue();
    }

    public void setCancelAmount(int cancelAmount) {
        handle(800583, Integer.valueOf(cancelAmount));
    }

    public String getTicketId() {
        return (String) handle(897622, new Object[0]);
    }

    public void setTicketId(String ticketId) {
        handle(752064, ticketId);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
