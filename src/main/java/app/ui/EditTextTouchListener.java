/*
 * Touch listener on the meal-ticket send fragment's input. In its handling branch it first checks
 * whether the amount editor holds focus and, if so, logs a MEAL_TICKET_KICKOFF_INFO warning
 * through ErrorLogger.warnNelo. It then calls requestFocusBox on the fragment and returns false so
 * the touch is not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.error.NeloThrowableEnum;

public final class EditTextTouchListener implements View.OnTouchListener {

    public final MealTicketKickoffSendFragment host;

    public EditTextTouchListener(MealTicketKickoffSendFragment host) {
        this.host = host;
    }

    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                MealTicketKickoffSendFragment fragment = host;
                // The warning is written only when the amount editor has focus at the moment of
                // the touch; the focus move below happens either way.
                if (fragment.amountEditor.hasFocus()) {
                    NeloThrowableEnum neloEnum = NeloThrowableEnum.MEAL_TICKET_KICKOFF_INFO;
                    int shift = ShiftSource.value();
                    short messageKey = (short) (shift ^ 0x1bcf);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        messageChars[messageLength] = codec.fromValue(value - (messageKey + messageLength));
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    ErrorLogger.warnNelo(StringUnpacker.unpack("", (short) (PadSource.value() ^ 0x4add)), neloEnum, message);
                }
                MealTicketKickoffSendFragment.requestFocusBox(fragment);
                // Returning false from onTouch leaves the touch unconsumed, so the view's normal
                // touch handling still runs after the focus change.
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Passes the view and event, although the handling branch reads neither and works only
        // from the fragment's state.
        return (Boolean) dispatchCommand(675667, v, motionEvent);
    }

    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
