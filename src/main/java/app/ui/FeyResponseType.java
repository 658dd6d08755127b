/*
 * Gson TypeToken for the raw ApiResponse3 type, holding the TicketCollectErrorHandler it was
 * created for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class FeyResponseType extends TypeToken<ApiResponse3> {
    public final TicketCollectErrorHandler activity;

    public FeyResponseType(TicketCollectErrorHandler ticketCollectErrorHandler) {
        super();
        this.activity = ticketCollectErrorHandler;
    }
}
