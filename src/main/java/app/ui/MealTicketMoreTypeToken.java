/*
 * A Gson TypeToken that captures the full generic type ApiResponse2<MealTicketMoreView>, so
 * parsing keeps the type argument; it also keeps its presenter.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

public class MealTicketMoreTypeToken extends TypeToken<ApiResponse2<MealTicketMoreView>> {

    public final MealTicketInquiryPresenter2 parent;

    public MealTicketMoreTypeToken(MealTicketInquiryPresenter2 parent) {
        super();
        this.parent = parent;
    }
}
