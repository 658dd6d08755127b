/*
 * On a click in the NFC dialog, builds an intent action string at call time and starts that action
 * from the NFC activity in a new task. The button index is ignored, so every click takes the same
 * path.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevo.payapp.menu.nfc.NFCActivity;

public class NfcDialogClickListener implements DialogInterface.OnClickListener {
    public final NFCActivity activity;

    public NfcDialogClickListener(NFCActivity nFCActivity) {
        this.activity = nFCActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The two seed shorts drive the shift: the code point at index n is lowered by (n*s1 + s)
        // XOR KEYS[n mod table length].
        short s = (short) (DeviceSeed.value() ^ 0x3f58);
        short s1 = (short) (DeviceSeed.value() ^ 0x1b13);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            GlyphCodec codec = GlyphCodec.of(next);
            int code = codec.toCode(next);
            short key = KeyTable.KEYS[i2 % KeyTable.KEYS.length];
            int i3 = i2 * s1 + s;
            iArr[i2] = codec.fromCode(code - (i3 ^ key));
            i2++;
        }
        // 268435456 is 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
        this.activity.startActivity(new Intent(new String(iArr, 0, i2)).addFlags(268435456));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7871:
                onClick((DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
