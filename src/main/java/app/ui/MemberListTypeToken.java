/*
 * A Gson type token that captures List<AuthResponse4> for generic deserialization. The owner is
 * only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MemberListTypeToken extends TypeToken<List<AuthResponse4>> {
    public final UafClientActivity owner;

    public MemberListTypeToken(UafClientActivity owner) {
        this.owner = owner;
    }
}
