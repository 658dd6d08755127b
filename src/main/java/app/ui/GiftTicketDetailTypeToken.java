/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3 of GiftTicketDetail so Gson
 * can parse it. It keeps the GiftTicketDetailCallback passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

public class GiftTicketDetailTypeToken extends TypeToken<ApiResponse3<GiftTicketDetail>> {

    public final GiftTicketDetailCallback owner;

    public GiftTicketDetailTypeToken(GiftTicketDetailCallback giftTicketDetailCallback) {
        this.owner = giftTicketDetailCallback;
    }
}
