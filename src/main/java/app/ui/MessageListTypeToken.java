/*
 * Gson type token for an ApiResponse3 wrapping BaseEmptyWrapper, holding the CampusAuthHandler it
 * was created for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class MessageListTypeToken extends TypeToken<ApiResponse3<BaseEmptyWrapper>> {
   public final CampusAuthHandler owner;

   public MessageListTypeToken(CampusAuthHandler owner) {
      this.owner = owner;
   }
}
