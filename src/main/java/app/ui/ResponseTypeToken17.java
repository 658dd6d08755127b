package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken17 extends TypeToken<ResponseWrapper<MealTicketBringData>> {
    public final MealTicketBringPresenter2 source;

    public ResponseTypeToken17(MealTicketBringPresenter2 source) {
        this.source = source;
    }
}
