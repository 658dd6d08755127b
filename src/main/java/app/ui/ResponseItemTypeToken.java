/*
 * Gson type token that captures ApiResponse40<ResponseItem> for generic deserialization and keeps
 * the MealGiftCardPresenter it was given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseItemTypeToken extends TypeToken<ApiResponse40<ResponseItem>> {

	public final MealGiftCardPresenter holder;

	public ResponseItemTypeToken(MealGiftCardPresenter responseHandler15) {
		holder = responseHandler15;
	}
	
}
