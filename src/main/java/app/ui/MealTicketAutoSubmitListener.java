/*
 * Single-method callback that receives a MealTicketBringMember through onAutoSubmitClick.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public interface MealTicketAutoSubmitListener {
    void onAutoSubmitClick(MealTicketBringMember mealTicketBringMember);
}
