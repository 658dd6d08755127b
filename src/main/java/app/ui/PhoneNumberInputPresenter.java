/*
 * Passes a phone number received through a string callback on to the InputPhoneNumberView's input
 * listener. onResult forwards a fixed command and the number to handle, which reduces the command
 * modulo a runtime value. In the matching case, handle acts only when the view has an
 * inputListener and attachedMode is true. It builds a log tag and a format string through two
 * character loops and logs attachedMode and the number at warn level. It then calls
 * onPhoneNumberEntered with the view id and the number. In every other situation nothing happens
 * and null is returned.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberInputPresenter implements StringCallback{
    public final InputPhoneNumberView view;
    public PhoneNumberInputPresenter(InputPhoneNumberView view2) {
        this.view=view2;
    }

    @Override
    public void onResult(String phoneNumber) {
        handle(239478, phoneNumber);
    }

    @Override
    public Object invoke(int command,Object... args) {
        return handle(command,args);
    }

    private Object handle(int command,Object... args) {
        switch (command%(0x586c8949^MersenneRandom.nextInt())){
            case 9008:
                String phoneNumber2 = (String) args[0];
                // The double negation means: proceed only if inputListener is non-null and
                // attachedMode is true.
                if (!(this.view.inputListener == null || !this.view.attachedMode)) {
                    // These values fill the format string built by the second loop.
                    Object[] logArgs = {this.view.attachedMode, phoneNumber2};
                    int seed = SeedProvider3.computeIntHash();
                    short s = (short) (~26572 & seed | ~seed & 0x67cc);
                    short s2 = (short) (SeedProvider3.computeIntHash() ^ 0x76c9);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // (s & index) + (s | index) equals s + index. For example, s 4 and index 1
                        // give 0 + 5 = 5. The carry loop below then adds s2.
                        int value = strategy.measure(code) - ((s & index) + (s | index));
                        int carry = s2;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        chars[index] = strategy.transform(value);
                        // Equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String logTag = new String(chars, 0, index);
                    int seed1 = MersenneRandom.nextInt();
                    short s3 = (short) ((seed1 | 0xffffc7e5) & (~seed1 | ~-14363));
                    int seed2 = MersenneRandom.nextInt();
                    short s4 = (short) ((seed2 | 0xffffc807) & (~seed2 | ~-14329));
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int code2 = cursor2.nextChar();
                        ShiftStrategy strategy2 = ShiftStrategy.forCode(code2);
                        int measured = strategy2.measure(code2);
                        int product = index2 * s4;
                        // This expression is product XOR s3. For example, s3 6 and product 3 give
                        // 5, and the measured code is then added.
                        int sum = ~s3 & product | ~product & s3;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        chars2[index2] = strategy2.transform(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = next;
                        }
                    }
                    ErrorLogger.warnf(logTag, new String(chars2, 0, index2), logArgs);
                    // The listener is called only after logging, with the view's id so it can tell
                    // which input sent the number.
                    this.view.inputListener.onPhoneNumberEntered(this.view.getId(), phoneNumber2);
                    return null;
                }
                break;
        }
        return null;
    }

}
