/*
 * Callback contract for choosing a TryCountLimit and for a result made of a code, a message and
 * two integers, with dispatch kept from ResultCallback52.
 */
package app.ui;

public interface SelectionListener5 extends ResultCallback52 {
    void onSelected(TryCountLimit limit);

    void onResult(int code, String message, int first, int second);

    @Override
    Object dispatch(int key, Object... args);
}
