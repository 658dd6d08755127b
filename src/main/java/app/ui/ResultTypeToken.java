/*
 * Gson TypeToken for the raw ApiResponse3 type that keeps a reference to its ResponseSource.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken extends TypeToken<ApiResponse3> {

    public final ResponseSource source;

    public ResultTypeToken(ResponseSource source){
        super();
        this.source = source;
    }

}
