/*
 * Captures ApiResponse33 as a Guava TypeToken through its generic superclass and keeps the handler
 * it is given.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class DataTypeToken extends TypeToken<ApiResponse33> {

    public final NetworkErrorHandler4 tokenSource;

    public DataTypeToken(NetworkErrorHandler4 tokenSource) {
        super();
        this.tokenSource = tokenSource;
    }
}
