/*
 * Shows a withdraw/cancel dialog when a view in PaycoInfoDetailActivity is clicked. The click's
 * fixed code is reduced modulo a generator-derived divisor, and only remainder 7872 acts. The
 * button labels come from string resources, while the title and message are built at runtime by
 * code-point loops. Both are passed to DialogHelper6.createFull together with an
 * AgreementLocationAction bound to this activity.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.setting.termsnpolicy.location.PaycoInfoDetailActivity;

public class PaycoInfoDetailClickListener implements View.OnClickListener {

    public final PaycoInfoDetailActivity activity;

    public PaycoInfoDetailClickListener(PaycoInfoDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                String withdraw = activity.getString(AppResources5.string.withdraw);
                String cancel = activity.getString(AppResources5.string.cancel);
                // A new action object is created on each qualifying click.
                AgreementLocationAction action = new AgreementLocationAction(activity);

                short titleBase = (short) (KeyTable.getIntValue() ^ 0x13bc);
                int[] titleChars = new int["".length()];
                CodePointIterator titleIterator = new CodePointIterator("");
                int titleLength = 0;
                // Each title code point is lowered by base XOR index; at index 1 it is lowered by
                // base ^ 1.
                while (titleIterator.hasNext()) {
                    int ch = titleIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    titleChars[titleLength] = codec.fromCode(codec.toCode(ch) - (titleBase ^ titleLength));
                    titleLength++;
                }
                String title = new String(titleChars, 0, titleLength);

                short messageBase = (short) (KeyTable.getIntValue() ^ 0x128a);
                short messageOffset = (short) (KeyTable.getIntValue() ^ 0xa85);
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                // Each message code point is raised by base + index + offset; at index 3 it is
                // raised by base + 3 + offset.
                while (messageIterator.hasNext()) {
                    int ch = messageIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = messageBase + messageLength + codec.toCode(ch);
                    messageChars[messageLength] = codec.fromCode(code + messageOffset);
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);

                DialogHelper6.createFull(activity, title, message, false,
                        withdraw, cancel, null, action, null);
                return null;
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(675022, view);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
