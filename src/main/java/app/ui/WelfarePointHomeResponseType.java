/*
 * Gson TypeToken subclass whose captured type is ApiResponse3<WelfarePointHome>, so Gson can parse
 * that generic response; it keeps the request passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

public class WelfarePointHomeResponseType extends TypeToken<ApiResponse3<WelfarePointHome>> {
    public final WelfarePointHomeRequest request;

    public WelfarePointHomeResponseType(WelfarePointHomeRequest request) {
        this.request = request;
    }
}
