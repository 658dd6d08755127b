/*
 * TypeToken subclass that keeps ApiResponse3<CardNews> available to Gson at runtime, holding its
 * presenter.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CardnewsResponseTypeToken extends TypeToken<ApiResponse3<CardNews>>
{
    public final CardnewsPresenter owner;

    public CardnewsResponseTypeToken(CardnewsPresenter owner)
    {
        this.owner = owner;
    }
}
