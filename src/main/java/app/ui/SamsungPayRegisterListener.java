package app.ui;

/** Receives the taps on the Samsung Pay registration banner of the point card configuration screen. */
public interface SamsungPayRegisterListener {
    /** The banner body was tapped. */
    void onContentClick();

    /** The "register" button of the banner was tapped. */
    void onRegisterClick();
}
