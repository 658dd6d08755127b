/*
 * Gson type token for parsing StoreInfo, also holding the HomeInfoRequest it was built for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken5 extends TypeToken<StoreInfo> {
    public final HomeInfoRequest type;

    public ResponseTypeToken5(HomeInfoRequest type) {
        this.type = type;
    }
}
