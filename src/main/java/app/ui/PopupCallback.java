/*
 * Callback contract with cancel, completion carrying a StringCache, and an opcode dispatch entry.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.OnSilentErrorListener;

public interface PopupCallback extends OnSilentErrorListener {
    void onCancel();

    void onComplete(StringCache stringCache);

    Object dispatch(int opcode, Object... args);
}
