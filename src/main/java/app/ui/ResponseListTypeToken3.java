/*
 * Captures the generic type ApiResponse3<List<ContentCard>> for Gson and keeps a reference to the
 * BenefitCardLoader.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResponseListTypeToken3 extends TypeToken<ApiResponse3<List<ContentCard>>> {

    public final BenefitCardLoader source;

    public ResponseListTypeToken3(BenefitCardLoader source) {
        this.source = source;
    }
}
