/*
 * Guava TypeToken subclass capturing RewardPointResponse as a reified type, and also holding its
 * owning handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class RewardTypeToken extends TypeToken<RewardPointResponse> {
    public final ResponseHandler9 owner;

    public RewardTypeToken(ResponseHandler9 owner) {
        this.owner = owner;
    }
}
