/*
 * Gson TypeToken subclass that captures ApiResponse3<ArrayList<PinNumber>>, so getType() keeps the
 * generic list element type when parsing. It also holds the payment-result owner passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.allianceproduct.base.model.PinNumber;

import java.util.ArrayList;

public class PinNumberListTypeToken extends TypeToken<ApiResponse3<ArrayList<PinNumber>>> {
    public final AllianceProductPaymentResult owner;

    public PinNumberListTypeToken(AllianceProductPaymentResult allianceProductPaymentResult) {
        this.owner = allianceProductPaymentResult;
    }
}
