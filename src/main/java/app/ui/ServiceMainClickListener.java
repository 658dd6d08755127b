/*
 * Click handler for the service main screen. On a click it builds a string from KeyState values
 * and XorKeys, then passes it with code 200 to UrlHandler.handleUrlWithCode on the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.onda.OndaServiceMainActivity;

public final class ServiceMainClickListener implements View.OnClickListener {
    public final OndaServiceMainActivity activity;

    public ServiceMainClickListener(OndaServiceMainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int opcode, Object... args) { switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt())){
    case 7872:
{
View view = (View) args[0];
{
OndaServiceMainActivity activity = this.activity;
// Runtime string decoding
short key = (short) (KeyState.getIntValue() ^ 0x7aa7);
int state = KeyState.getIntValue();
short step = (short) (~20429 & state | ~state & 0x4fcd);
int[] codePoints = new int["".length()];
CodePointReader reader = new CodePointReader("");
int index = 0;
while (reader.hasNext()) {
int codePoint = reader.next();
CodePointMapper mapper = CodePointMapper.of(codePoint);
int offset = mapper.toOffset(codePoint);
// The mask cycles through XorKeys.values, using the index modulo the array length.
short mask = XorKeys.values[index % XorKeys.values.length];
// shift starts at twice the key and grows by step for each index.
int shift = key + key + index * step;
// (a | b) & (~a | ~b) equals a XOR b, so each code point becomes offset plus mask XOR shift. For
// example, mask 6 and shift 3 give 5.
codePoints[index] = mapper.fromOffset(((mask | shift) & (~mask | ~shift)) + offset);
// (index & 1) + (index | 1) equals index + 1, so index ends as the count of code points written.
index = (index & 1) + (index | 1);
}
UrlHandler.handleUrlWithCode(activity, new String(codePoints, 0, index), 200);
}
return null;
}
}
return null;
}
@Override public final void onClick(View view) {dispatchClick(104912,view);}
public Object dispatch(int opcode, Object... args) {return dispatchClick(opcode,args);}}
