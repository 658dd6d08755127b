/*
 * Guava TypeToken fixed to ApiResponse2 that also keeps the ResultHandler5 which created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CommonTypeToken extends TypeToken<ApiResponse2> {
    public final ResultHandler5 owner;

    public CommonTypeToken(ResultHandler5 handler5) {
        this.owner = handler5;
    }
}
