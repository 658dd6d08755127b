/*
 * Contract for sending two strings with a Context, plus a coded call method.
 */
package app.ui;

import android.content.Context;

public interface MessageSender2 extends ManagedComponent {
    void sendMessage(Context context, String str, String str2);

    Object call(int i, Object... objArr);
}
