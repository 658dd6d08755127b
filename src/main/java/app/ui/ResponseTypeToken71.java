/*
 * Guava TypeToken subclass that captures ApiResponse33<HtmlContent> as a full generic type
 * readable at run time, and also holds a presenter owner.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken71 extends  TypeToken<ApiResponse33<HtmlContent>>{
    public final PresenterOwner presenterOwner;

    public ResponseTypeToken71(PresenterOwner presenterOwner) {
        this.presenterOwner = presenterOwner;
    }
}
