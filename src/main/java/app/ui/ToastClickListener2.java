/*
 * Click listener for a test screen. Each click goes through a DispatchSeed-keyed routine whose
 * only case builds a message code point by code point and shows it as a long toast on the
 * activity's base context.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.milevo.payapp.menu.test.java8.TestJava7Activity;

public class ToastClickListener2 implements View.OnClickListener {

    public final TestJava7Activity activity;

    public ToastClickListener2(TestJava7Activity activity) {
        this.activity = activity;
    }

    // Routes a call code to its handler.
    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View v = (View) args[0];
                Context context = this.activity.getBaseContext();
                // offset and step are both derived from KeyMask, so the built text depends on that
                // value as well as on the source string.
                short offset = (short) (KeyMask.value() ^ 0x61af);
                short step = (short) (KeyMask.value() ^ 0x6aa2);
                // Decode the obfuscated toast text.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Shifts cycle through KeyData.SHIFTS by index; with four shifts, index 5 uses
                    // SHIFTS[1]. Each code point is then reduced by that shift XOR (index * step +
                    // offset).
                    short shift = KeyData.SHIFTS[length % KeyData.SHIFTS.length];
                    codes[length] = codec.encode(decoded - (shift ^ (length * step + offset)));
                    length++;
                }
                // length, not codes.length, bounds the string, so only filled slots are used.
                Toast.makeText(context, new String(codes, 0, length), Toast.LENGTH_LONG).show();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(104912, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
