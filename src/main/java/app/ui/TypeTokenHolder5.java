/*
 * Captures the generic type ApiResponse33<BringHistoryResponse> through Guava's TypeToken
 * subclassing and stores a NetworkErrorHandler3.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class TypeTokenHolder5 extends TypeToken<ApiResponse33<BringHistoryResponse>> {
    public final NetworkErrorHandler3 type;

    public TypeTokenHolder5(NetworkErrorHandler3 type) {
        this.type = type;
    }
}
