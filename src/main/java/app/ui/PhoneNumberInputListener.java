/*
 * Receives text from the phone-number input. Only when the InputPhoneNumberView has an input
 * listener and is in attached mode does it log the attached flag and text, then forward the view
 * id and text to that listener.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberInputListener implements StringCallback {
    public final InputPhoneNumberView inputView;

    public PhoneNumberInputListener(InputPhoneNumberView view) {
        inputView = view;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 9008:
                {
                    String text = (String) args[0];
                    // Input is dropped, not queued, when no listener is set or attached mode is
                    // off.
                    if (this.inputView.inputListener != null && this.inputView.attachedMode) {
                        Object[] logArgs = {this.inputView.attachedMode, text};
                        short key = (short) (SaltSource.get() ^ 0x32fb);
                        // decodes an obfuscated string
                        int[] codes = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int code = strategy.measure(ch);
                            // Each character is transform(measure(ch) + key + index): sum starts
                            // at key + index and the carry loop adds the code. For key 10, index 2
                            // and code 5, (10 & 2) + (10 | 2) is 12, and adding 5 gives 17.
                            int sum = (key & index) + (key | index);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[index] = strategy.transform(sum);
                            index++;
                        }
                        String decoded = new String(codes, 0, index);
                        int mask = MaskSource.get();
                        // Logging runs before forwarding, so an exception thrown while logging
                        // stops onInputChanged from being called.
                        ErrorLogger.logFormatted(decoded,
                                KeyedStringDecoder.decode("",
                                (short) (~-22570 & mask | ~mask & ~0x5829)), logArgs);
                        this.inputView.inputListener.onInputChanged(this.inputView.getId(), text);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onInput(String text) {
        handle(215218, text);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
