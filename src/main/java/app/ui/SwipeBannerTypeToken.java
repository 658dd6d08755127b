/*
 * Gson type token that keeps the full swipe banner template type at run time for deserialisation.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButton;

public class SwipeBannerTypeToken extends TypeToken<ViewTemplateSwipeBannerWithTitleAndChocolateButton> {
}
