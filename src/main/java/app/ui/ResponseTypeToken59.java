/*
 * Gson TypeToken that captures the nested generic response type so it can be passed to Gson; it
 * also keeps the controller it was given.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken59 extends TypeToken<ApiResponse3<CampusItems<TemplateMessage>>> {
    public final CampusMainController source;

    public ResponseTypeToken59(CampusMainController sourceController) {
        this.source = sourceController;
    }
}
