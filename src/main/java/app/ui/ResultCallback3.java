/*
 * Callback contract for a card configuration step: onResult gets a CardConfigureState, and onFail
 * takes no arguments.
 */
package app.ui;

public interface ResultCallback3 extends ActionListener8 {

    void onFail();

    void onResult(CardConfigureState result);

    @Override
    Object dispatch(int n, Object... args);
}
