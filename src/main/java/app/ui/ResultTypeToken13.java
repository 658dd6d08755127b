/*
 * Gson type token whose subclassing lets Gson recover the full ApiResponse3 of
 * MealTicketBringMembers type despite erasure; it also carries a callback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken13 extends TypeToken<ApiResponse3<MealTicketBringMembers>> {
	public final MealTicketAutoSubmitCallback factory;

	public ResultTypeToken13(MealTicketAutoSubmitCallback factory) {
		this.factory = factory;
	}
}
