package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

public class PasscodeConfirmReceiver extends BroadcastReceiver {
    public final PaycoPwConfirmActivity activity;

    public PasscodeConfirmReceiver(PaycoPwConfirmActivity activity) {
        this.activity = activity;
    }

    private Object handleReceive(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:


                Context context = (Context) args[0];
                Intent data = (Intent) args[1];
                // Decodes the obfuscated string literals one code point at a time.
                short formatKey = (short) (SecureSeed.randomInt() ^ 0x14a4);
                int[] formatCodes = new int["".length()];
                CodePointCursor formatCursor = new CodePointCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int codePoint = formatCursor.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    int value = shifter.toValue(codePoint);
                    int offset = (formatKey & formatIndex) + (formatKey | formatIndex);
                    formatCodes[formatIndex] = shifter.fromValue((offset & value) + (offset | value));
                    formatIndex++;
                }
                String format = new String(formatCodes, 0, formatIndex);
                Object[] formatArgs = {data};
                int seed = SeedGenerator.getCachedInt();
                short tagKey = (short) (~17421 & seed | ~seed & 0x440d);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    int value = shifter.toValue(codePoint);
                    int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                    int sum = (doubled & tagKey) + (doubled | tagKey) + tagIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    tagCodes[tagIndex] = shifter.fromValue(sum);
                    tagIndex++;
                }
                ErrorLogger.warnf(new String(tagCodes, 0, tagIndex), format, formatArgs);

                PaycoPwConfirmActivity activity = this.activity;
                PaycoPwConfirmActivity.handleBroadcast(activity);
                return null;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent data) {
        handleReceive(109172, context, data);
    }

    public Object dispatch(int code, Object... args) {
        return handleReceive(code, args);
    }

}
