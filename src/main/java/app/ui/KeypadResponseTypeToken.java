/*
 * Subclasses Gson's TypeToken so the full generic type ApiResponse3<NumberKeypadInfo> is captured
 * for deserialization, and keeps the loader passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class KeypadResponseTypeToken extends TypeToken<ApiResponse3<NumberKeypadInfo>> {
    public final NumberKeypadLoader loader;

    public KeypadResponseTypeToken(NumberKeypadLoader source) {
        this.loader = source;
    }
}
