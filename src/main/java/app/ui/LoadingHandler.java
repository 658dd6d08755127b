/*
 * Handler whose only effect is clearing ExitConfirmer.exitPending when a message with what == 1
 * arrives; every other message is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class LoadingHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        handleMessageEvent(363903, message);
    }

    public Object dispatch(int key, Object... as) {
        return handleMessageEvent(key, as);
    }

    private Object handleMessageEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 3:
                Message msg = (Message) as[0];
                // Message code 1 is the only one that resets the flag; other codes leave it as it
                // is.
                if (msg.what == 1) {
                    ExitConfirmer.exitPending = false;
                }
                break;
        }
        return null;
    }
}
