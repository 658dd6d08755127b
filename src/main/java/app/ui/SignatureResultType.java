/*
 * A Gson TypeToken subclass that fixes ApiResponse57 as its type and also holds a presenter
 * reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class SignatureResultType extends TypeToken<ApiResponse57> {
    public final CardSignatureRegistrationPresenter presenter;

    public SignatureResultType(CardSignatureRegistrationPresenter presenter) {
        this.presenter = presenter;
    }
}
