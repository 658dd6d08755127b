/*
 * Gson type token for ApiResponse3<MealTicketBringMembers>, also holding the handler it is given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultListTypeToken6 extends TypeToken<ApiResponse3<MealTicketBringMembers>> {

    public final MealTicketKickoffHandler2 handler;

    public ResultListTypeToken6(MealTicketKickoffHandler2 handler) {
        this.handler = handler;
    }
}
