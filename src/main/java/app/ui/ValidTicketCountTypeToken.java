/*
 * Gson type token that keeps the ApiResponse of ValidTicketCount generic type for parsing. owner
 * stores the presenter.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.ValidTicketCount;

public class ValidTicketCountTypeToken extends TypeToken<ApiResponse<ValidTicketCount>> {
    public final ValidTicketCountPresenter owner;

    public ValidTicketCountTypeToken(ValidTicketCountPresenter outerClass) {
        this.owner = outerClass;
    }
}
