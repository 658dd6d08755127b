/*
 * Captures List<AuthResponse4> as a TypeToken supertype, so Gson can deserialize into that list
 * type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CouponListTypeToken extends TypeToken<List<AuthResponse4>> {
    public final UafRequestHandler owner;

    public CouponListTypeToken(UafRequestHandler owner) {
        this.owner = owner;
    }
}
