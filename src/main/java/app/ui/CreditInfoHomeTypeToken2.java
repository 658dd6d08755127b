/*
 * Gson TypeToken subclass that keeps the generic type ApiResponse3<MealTicketBringMembers> for
 * parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CreditInfoHomeTypeToken2 extends TypeToken<ApiResponse3<MealTicketBringMembers>> {

	public final MealTicketMembersPresenter holder;
	public CreditInfoHomeTypeToken2(MealTicketMembersPresenter holder) { this.holder = holder; }
}
