package app.ui;

/**
 * Card kinds of the transit-card charge screens; passed between them as a serializable extra.
 */
public class CardTypes {
    public enum TmoneyCardType {
        CHECK_CARD,
        CREDIT_CARD,
        POSTPAID_CARD
    }
}
