/*
 * Gson type token that captures ApiResponse3<List<BenefitDetail>> for deserialization and carries
 * the BenefitLoadCallback it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ResultListTypeToken7 extends TypeToken<ApiResponse3<List<BenefitDetail>>> {
    public final BenefitLoadCallback callback;

    public ResultListTypeToken7(BenefitLoadCallback benefitLoadCallback) {
        this.callback = benefitLoadCallback;
    }
}
