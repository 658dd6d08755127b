/*
 * A CardException for a card that does not exist, passing the message, optional tag and optional
 * cause straight to the parent constructors.
 */
package app.ui;

public class CardNotExistException extends CardException {
    public CardNotExistException(String message) {
        super(message);
    }

    public CardNotExistException(String message, String tag) {
        super(message, tag);
    }

    public CardNotExistException(String message, String tag, Throwable e) {
        super(message, tag, e);
    }
}
