/*
 * Gson type token for a List of CardHeaderRequest, keeping the CardItemType it was created for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListTypeToken3 extends TypeToken<List<CardHeaderRequest>> {
   public final CardItemType owner;

   public ListTypeToken3(CardItemType owner) {
      this.owner = owner;
   }
}
