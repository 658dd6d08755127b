/*
 * Captures ApiDataResponse<MembershipHomeData> as a Gson TypeToken, and keeps the SourceHolderTwo
 * it was built with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class SourceResultTypeToken extends TypeToken<ApiDataResponse<MembershipHomeData>> {

    public final SourceHolderTwo source;

    public SourceResultTypeToken(SourceHolderTwo sourceHolderTwo) {
        this.source = sourceHolderTwo;
    }
}
