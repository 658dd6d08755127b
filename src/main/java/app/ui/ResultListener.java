/*
 * A callback contract that delivers a BankInfo result, plus a generic dispatch entry point.
 */
package app.ui;

public interface ResultListener {
    void onResult(BankInfo bankInfo);

    Object dispatch(int id, Object... args);
}
