/*
 * Returns two cached values from the membership barcode reader to its caller, then closes it. On a
 * click, handleCall builds an Intent. It adds the activity's cachedMessage and cachedCode under
 * two keys that are decoded at call time. It sets the result and finishes. onClick and dispatch
 * share handleCall, which runs this only when the selector's remainder is 7872.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity;

public final class BarcodeResultClickListener implements View.OnClickListener {
    public final MembershipBarcodeReaderActivity activity;

    public BarcodeResultClickListener(MembershipBarcodeReaderActivity activity2) {
        this.activity = activity2;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                MembershipBarcodeReaderActivity activity2 = this.activity;
                Intent intent = new Intent();
                // Both shift keys are drawn fresh from MersenneRandom on every click, so the
                // decoded key depends on the generator's state at that moment.
                short s = (short) (MersenneRandom.nextInt() ^ -20415);
                short s2 = (short) (MersenneRandom.nextInt() ^ -9578);
                // Decodes the first extra key.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is mapped into its codec's code space. It is lowered by s
                    // plus its index and by s2, then mapped back. The codes array is sized to the
                    // source length, so it never overflows.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (s + length) - s2);
                    length++;
                }
                intent.putExtra(new String(codes, 0, length), activity2.cachedMessage);
                // The second key uses MaskSeed instead, and combines key and index by XOR rather
                // than addition.
                short s3 = (short) (MaskSeed.nextInt() ^ -8908);
                // Decodes the second extra key.
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[length2] = codec.fromCode((s3 ^ length2) + codec.toCode(ch));
                    length2++;
                }
                intent.putExtra(new String(codes2, 0, length2), activity2.cachedCode);
                // -1 is Activity.RESULT_OK. The result must be set before finish() so the caller
                // receives the intent.
                activity2.setResult(-1, intent);
                activity2.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(832712, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
