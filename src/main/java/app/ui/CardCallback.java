/*
 * Receives a card result as three strings, plus a selector-based dispatch entry.
 */
package app.ui;

public interface CardCallback {
    void onResult(String cardBinDigits, String thirdPartyCardSeqString, String redirectApp);

    Object dispatch(int selector, Object... args);
}
