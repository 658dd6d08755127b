/*
 * Captures the generic type ApiDataResponse<CalculatedPointSummary> for Gson through a TypeToken
 * subclass, and keeps the SourceHolderThree it was built with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.point.cancelcharge.CalculatedPointSummary;

public class CalculatedPointSummaryTypeToken extends TypeToken<ApiDataResponse<CalculatedPointSummary>> {

    public final SourceHolderThree source;

    public CalculatedPointSummaryTypeToken(SourceHolderThree sourceHolderThree) {
        this.source = sourceHolderThree;
    }
}
