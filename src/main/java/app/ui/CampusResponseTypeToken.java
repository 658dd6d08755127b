/*
 * Gson TypeToken subclass that captures the generic type ApiResponse<ResponseData> and keeps a
 * reference to its CampusMainHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CampusResponseTypeToken extends TypeToken<ApiResponse<ResponseData>> {
    public final CampusMainHandler owner;

    public CampusResponseTypeToken(CampusMainHandler owner) {
        super();
        this.owner = owner;
    }
}
