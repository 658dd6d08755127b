/*
 * A Gson type token that keeps the List<AuthResponse4> element type for deserializing; source is
 * only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CouponListTypeToken2 extends TypeToken<List<AuthResponse4>> {
    public final CardItemType source;

    public CouponListTypeToken2( CardItemType source )
    {
        this.source = source;
    }
}
