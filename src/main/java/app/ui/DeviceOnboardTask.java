/*
 * Onboards the device with the Visa payment SDK and then enrolls it with the replenish service.
 * run passes a fixed opcode to runTask, whose switch reduces it modulo a value mixed from a
 * constant and MersenneRandom.nextInt(); values with no case return null. In the working branch,
 * onboarding comes first and enrollment is reached only when onboarding does not throw. The device
 * id is read from VisaTokenHelper in both steps.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

public class DeviceOnboardTask implements Runnable {
    public final VisaPaymentSDK sdk;
    public final Context context;
    public final ResponseCallback callback;

    public DeviceOnboardTask(VisaPaymentSDK sdk, Context context, ResponseCallback callback) {
        this.sdk = sdk;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        runTask(264340);
    }

    public Object invokeMethod(int method, Object... args) {
        return runTask(method, args);
    }

    private Object runTask(int method, Object... args) {
        // The divisor mixes a constant with a generator value, so the branch a given opcode
        // reaches is set at call time.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
              case 9610:
                try
                {
                    // Personalisation needs the context and the device id; any exception here is
                    // logged and rethrown, so enrollment below never starts.
                    this.sdk.onBoardDevicePerso(this.context, VisaTokenHelper.getDeviceId(this.context));
                }
                catch (Exception e)
                {
                    Log2.Level logger = Log2.e;
                    int tagSeed = SecureSeed.randomInt();
                    String tag = ByteUtils4.decodeText("", (short) ((tagSeed | 0x7732) & (~tagSeed | ~30514)));
                    int keySeed = KeyTable.getIntValue();
                    short key = (short) ((keySeed | 0x2663) & (~keySeed | ~9827));
                    // decodes the log message
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // sum becomes key plus key plus key through two carry-add loops; for key =
                        // 5 it ends at 15, and shifted then adds the index.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry1 = key;
                        while (carry1 != 0) {
                            int partial = sum ^ carry1;
                            carry1 = (sum & carry1) << 1;
                            sum = partial;
                        }
                        int shifted = (sum & index) + (sum | index);
                        codePoints[index] = strategy.transform((shifted & measured) + (shifted | measured));
                        index++;
                    }
                    logger.printSend(tag, new String(codePoints, 0, index), e);
                    // Rethrows the same exception after logging, so the caller of run still sees
                    // the failure.
                    throw e;
                }
                // Enrollment gets a RegistrationCallback holding this task, which gives the result
                // access to the SDK, context and callback fields.
                new ReplenishClient(this.context).enrollDevice(VisaTokenHelper.getDeviceId(this.context), new RegistrationCallback(this));
                return null;
        }
    }
}
