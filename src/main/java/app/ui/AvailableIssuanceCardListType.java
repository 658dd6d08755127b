/*
 * Captures the generic type ApiResponse3 of AvailableIssuanceCard as a Gson TypeToken subclass,
 * and keeps an IssuanceCallback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;

public class AvailableIssuanceCardListType extends TypeToken<ApiResponse3<AvailableIssuanceCard>> {
    public final IssuanceCallback owner;

    public AvailableIssuanceCardListType(IssuanceCallback callback) {
        this.owner = callback;
    }
}
