package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

import java.util.List;

public class MemberListTypeToken2 extends TypeToken<List<MealTicketBringMember>> {
    public final MealTicketBringFragment source;

    public MemberListTypeToken2(MealTicketBringFragment source) {
        this.source = source;
    }
}
