/*
 * Gson TypeToken that captures ApiResponse3<LoanProductInfo> for parsing and holds its
 * CardLoadCallback owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken97 extends TypeToken<ApiResponse3<LoanProductInfo>> {
    public final CardLoadCallback owner;

    public ResponseTypeToken97(CardLoadCallback cardLoadCallback) {
        this.owner = cardLoadCallback;
    }
}
