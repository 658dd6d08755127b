/*
 * Abstract Gson model that holds the list under the members key. Subclasses supply dispatch, and
 * setMembers keeps the list reference exactly as passed, null included.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.List;

public abstract class MealTicketBringMembers {
    @SerializedName("members")
    public List<MealTicketBringMember> members;

    public abstract Object dispatch(int i, Object... args);

    public void setMembers(List<MealTicketBringMember> list) {
        this.members = list;
    }
}
