/*
 * A Gson type token for a List of AssertionDocument that also carries a CardItemType.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CardItemListTypeToken extends TypeToken<List<AssertionDocument>> {
    public final CardItemType itemType;

    public CardItemListTypeToken(CardItemType itemType) {
        this.itemType = itemType;
    }
}
