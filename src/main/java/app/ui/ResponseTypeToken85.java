/*
 * Captures ApiResponse3 as a Guava generic type token and holds a MileageResultHandler reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken85 extends TypeToken<ApiResponse3> {
    public final MileageResultHandler handler;

    public ResponseTypeToken85(MileageResultHandler handler) {
        this.handler = handler;
    }
}
