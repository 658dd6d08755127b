/*
 * A Gson TypeToken subclass that captures ApiResponse3 of a PaycoGuide list, so the full generic
 * type is available at runtime for parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.util.List;

public class CreditGuideListToken extends TypeToken<ApiResponse3<List<PaycoGuide>>> {
    public final CreditInfoGuideRequest request;

    public CreditGuideListToken(CreditInfoGuideRequest request) {
        this.request = request;
    }
}
