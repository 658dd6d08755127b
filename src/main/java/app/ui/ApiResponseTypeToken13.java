/*
 * Gson type token for ApiResponse3 of TicketListResponse, holding the MyGiftPopupCallback that
 * created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken13 extends TypeToken<ApiResponse3<TicketListResponse>> {
    public final MyGiftPopupCallback owner;

    public ApiResponseTypeToken13(MyGiftPopupCallback myGiftPopupActivity) {
        this.owner = myGiftPopupActivity;
    }
}
