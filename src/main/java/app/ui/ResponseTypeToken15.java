/*
 * A Gson TypeToken subclass that captures ApiResponse3<AccountTradeListResponse> at runtime and
 * keeps the AllianceTRHAccountController passed to it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken15 extends TypeToken<ApiResponse3<AccountTradeListResponse>> {
    public final AllianceTRHAccountController owner;

    public ResponseTypeToken15(AllianceTRHAccountController controller) {
        this.owner = controller;
    }
}
