/*
 * A Gson TypeToken that captures ApiResponse3<ResultData> across erasure and keeps its owner
 * callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultDataTypeToken extends TypeToken<ApiResponse3<ResultData>> {
    public final ResultDataCallback owner;

    public ResultDataTypeToken(ResultDataCallback owner) {
        this.owner = owner;
    }
}
