package app.ui;

import android.content.Context;

public interface MessageSender2 extends ManagedComponent {
    void sendMessage(Context context, String str, String str2);

    @Override
    Object call(int i, Object... objArr);
}
