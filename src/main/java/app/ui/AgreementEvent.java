package app.ui;

/** Result of the location-agreement dialog / settings resolution, posted on the EventBus to the GPS location requesters. */
public enum AgreementEvent {
    AGREEMENT_DIALOG_CONFIRMED,
    AGREEMENT_DIALOG_CANCELED,
    INTENT_RESOLUTION_ERROR
}
