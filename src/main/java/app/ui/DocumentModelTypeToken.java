/*
 * Guava TypeToken capturing ApiResponse30<DocumentModel> at runtime; source keeps the creating
 * CommonTermsHandler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class DocumentModelTypeToken extends TypeToken<ApiResponse30<DocumentModel>> {
    public final CommonTermsHandler source;

    public DocumentModelTypeToken(CommonTermsHandler source) {
        super();
        this.source = source;
    }
}
