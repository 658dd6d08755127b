package app.ui;

/**
 * Told each time a terms entry of a TermsListView is checked or unchecked.
 */
public interface OnTermsChangeListener {
    void onTermsChanged();
}
