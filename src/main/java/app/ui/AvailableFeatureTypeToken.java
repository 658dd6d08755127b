/*
 * Gson TypeToken subclass that keeps the generic ApiResponse3 feature type at runtime for parsing;
 * it also stores its loader.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature;

public class AvailableFeatureTypeToken extends TypeToken<ApiResponse3<PaycoAppAvailableFeature>> {
    public final MealTicketFeatureLoader loader;

    public AvailableFeatureTypeToken(MealTicketFeatureLoader mealTicketFeatureLoader) {
        this.loader = mealTicketFeatureLoader;
    }
}
