/*
 * Gson type token for ApiResponse3<SavingBreakdown>. The subclass keeps the generic argument
 * available at run time, and owner records the SavingBreakdownRequest that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public class SavingBreakdownResponseType extends TypeToken<ApiResponse3<SavingBreakdown>> {
    public final SavingBreakdownRequest owner;
    public SavingBreakdownResponseType(SavingBreakdownRequest owner) {
        super();
        this.owner = owner;
    }
}
