/*
 * Gson TypeToken subclass that captures the ResponseEnvelope type and keeps the
 * EditPastGiftPresenter passed at construction.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.google.gson.reflect.TypeToken;

public class ResponseEnvelopeTypeToken2 extends TypeToken<ResponseEnvelope> {
    public final EditPastGiftPresenter presenter;

    public ResponseEnvelopeTypeToken2(EditPastGiftPresenter presenter) {
        this.presenter = presenter;
    }
}
