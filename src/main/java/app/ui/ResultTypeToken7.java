/*
 * Captures the generic ApiResponse57 type for Gson parsing and keeps the dialog builder passed to
 * its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken7 extends TypeToken<ApiResponse57> {
    public final AlertDialogBuilder builder;

    public ResultTypeToken7(AlertDialogBuilder builder) {
        this.builder = builder;
    }
}
