/*
 * Captures ApiResponse3<DialogMessage4> as a Guava TypeToken subclass and holds an
 * EasyPaymentPresenter reference next to it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class DialogMessageTypeToken extends TypeToken<ApiResponse3<DialogMessage4>> {
    public final EasyPaymentPresenter holder;

    public DialogMessageTypeToken(EasyPaymentPresenter easyPaymentPresenter) {
        this.holder = easyPaymentPresenter;
    }
}
