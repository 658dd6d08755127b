/*
 * Gson type token that captures the full generic type ApiResponse3 of the bottom popup list, so
 * deserialization keeps the nested type argument.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopupList;

public class PopupListTypeToken extends TypeToken<ApiResponse3<PaycoMainBottomPopupList>> {
    public final PopupListCallback owner;

    public PopupListTypeToken(PopupListCallback outer) {
        super();
        this.owner = outer;
    }
}
