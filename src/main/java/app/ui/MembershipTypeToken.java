/*
 * Captures ResultResponse24 as a Gson type token and keeps a reference to its
 * OrderSheetListCallback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class MembershipTypeToken extends TypeToken<ResultResponse24> {
    public final OrderSheetListCallback owner;

    public MembershipTypeToken(OrderSheetListCallback owner) {
        this.owner = owner;
    }
}
