/*
 * Gson type token for ApiResponse3<NoticeResponse>; as a subclass it keeps the generic argument
 * that erasure would otherwise drop.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken84 extends TypeToken<ApiResponse3<NoticeResponse>> {
    public final NoticeCallback owner;

    public ResponseTypeToken84(NoticeCallback owner) {
        this.owner = owner;
    }
}
