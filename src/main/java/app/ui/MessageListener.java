/*
 * Serializable callback that receives one text message, plus the shared dispatch entry point.
 */
package app.ui;

import java.io.Serializable;

public interface MessageListener extends Serializable {
    Object dispatch(int i, Object... objArr);

    void onMessage(String text);
}
