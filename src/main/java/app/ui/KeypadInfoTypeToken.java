/*
 * Gson TypeToken that captures ResponseWrapper<NumberKeypadInfo>, so the generic type is kept for
 * parsing. It also holds a NumberKeypadLoader reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class KeypadInfoTypeToken extends TypeToken<ResponseWrapper<NumberKeypadInfo>> {

    public final NumberKeypadLoader owner;

    public KeypadInfoTypeToken(NumberKeypadLoader loader) {
        this.owner = loader;
    }
}
