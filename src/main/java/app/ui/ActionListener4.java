/*
 * Callback contract taking an int with a CardInfo6, plus a generic opcode-routed dispatch.
 */
package app.ui;

import cq.CardInfo6;

public interface ActionListener4 {
    void onEvent(int i, CardInfo6 paymentMethod2);

    Object dispatch(int opcode, Object... args);
}
