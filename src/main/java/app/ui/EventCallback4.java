/*
 * Callback contract that takes a Bundle, two strings and a BaseBankTransferAction, plus an
 * id-based dispatch entry point.
 */
package app.ui;

import android.os.Bundle;

public interface EventCallback4 {
    void onEvent(Bundle bundle, String url, String uri, BaseBankTransferAction eventType);

    Object dispatch(int id, Object... args);
}
