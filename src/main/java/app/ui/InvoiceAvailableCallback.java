/*
 * Callback contract for loaded institutions, with a generic action-code dispatch entry.
 */
package app.ui;

public interface InvoiceAvailableCallback {
    public Object dispatch(int actionCode, Object... args);
    void onInstitutionsLoaded();
}
