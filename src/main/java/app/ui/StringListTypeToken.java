/*
 * Subclassing records List<String> as the generic type Gson reads despite erasure; delegate is
 * only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String 리스트 Gson 직렬화/역직렬화를 위한 TypeToken
 */
public class StringListTypeToken extends TypeToken<List<String>> {
    public final MealTicketBringFragment delegate;

    public StringListTypeToken(MealTicketBringFragment delegate) {
        this.delegate = delegate;
    }
}
