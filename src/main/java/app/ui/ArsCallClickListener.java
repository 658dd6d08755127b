/*
 * Handles a click by starting ARSCallActivity with values copied from the owning fragment, then
 * closing the fragment's activity. onClick passes a fixed selector and the clicked view to a
 * private method. That method acts only when the selector's remainder, taken modulo a value mixed
 * from a constant and MersenneRandom.nextInt(), equals 7872; otherwise it does nothing. The title,
 * message, tag and code extras are always added, while call info and card info are added only when
 * the fragment holds them.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.common.ARSCallActivity;

public class ArsCallClickListener implements View.OnClickListener {
    public final AppFragment fragment;

    public ArsCallClickListener(AppFragment fragment) {
        this.fragment = fragment;
    }

    private Object sendArsCall(int arg, Object... varargs) {
        if ((arg % (0x586c8949 ^ MersenneRandom.nextInt())) != 7872) {
            return null;
        }
        View v = (View) varargs[0];
        Intent intent = new Intent(this.fragment.getActivity(), ARSCallActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing ARSCallActivity in the task
        // is brought forward and the activities above it are cleared.
        intent.addFlags(67108864);
        int titleSeed = MersenneRandom.nextInt();
        intent.putExtra(ByteUtils2.decodeWithShift("",
                (short) ((titleSeed | 0xffff84f8) & (~titleSeed | ~-31496))), this.fragment.callTitle);
        // Decode the message extra key
        int encRndVal = SecureSeed.randomInt();
        short s = (short) ((encRndVal | 0x6c36) & (~encRndVal | ~27702));
        int encRndVal2 = SecureSeed.randomInt();
        short s2 = (short) ((encRndVal2 | 0x168f) & (~encRndVal2 | ~5775));
        int[] copyOf = new int["".length()];
        StringCursor charSequence = new StringCursor("");
        int i = 0;
        while (charSequence.hasNext()) {
            int pos = charSequence.nextChar();
            ShiftStrategy type = ShiftStrategy.forCode(pos);
            // Each character of the key text is measured by its ShiftStrategy, shifted down by s
            // plus its index and up by s2, then transformed back; the inner loop adds one to i by
            // carry propagation.
            copyOf[i] = type.transform(type.measure(pos) - (s + i) + s2);
            int x = 1;
            while (x != 0) {
                int x2 = i ^ x;
                x = (i & x) << 1;
                i = x2;
            }
        }
        // i counts the characters written, so the key string takes exactly that many code points
        // from copyOf.
        intent.putExtra(new String(copyOf, 0, i), this.fragment.callMessage);
        int tagSeed = KeyTable.getIntValue();
        intent.putExtra(StringDecoder2.decodeWithKeyA("", (short) (~3430 & tagSeed | ~tagSeed & 0xd66),
                (short) (KeyTable.getIntValue() ^ 0x5cb2)), this.fragment.callTag);
        int codeSeed = RandomGenerator.getSeedInt();
        int codeSeed2 = RandomGenerator.getSeedInt();
        intent.putExtra(AppUtils2.decodeWithKey("", (short) ((codeSeed | 0xffffdcc2) & (~codeSeed | ~-9022)),
                (short) ((codeSeed2 | 0xfffffa0b) & (~codeSeed2 | ~-1525))), this.fragment.callCode);
        ArsCallInfo callInfo = this.fragment.callInfo;
        // Call info is optional; when the fragment has none, the started activity simply gets no
        // such extra.
        if (callInfo != null) {
            int infoSeed = KeyTable.getIntValue();
            intent.putExtra(ByteUtils2.decodeWithKey("",
                    (short) ((infoSeed | 0x32e1) & (~infoSeed | ~13025)), (short) (KeyTable.getIntValue() ^ 0xe24)), callInfo);
        }
        CardInfo cardInfo = this.fragment.cardInfo;
        if (cardInfo != null) {
            // Decode the card info extra key
            int cardSeed = SecureSeed.randomInt();
            short cardKey = (short) (~25573 & cardSeed | ~cardSeed & 0x63e5);
            int[] copyOf2 = new int["".length()];
            StringCursor charSequence2 = new StringCursor("");
            int i5 = 0;
            while (charSequence2.hasNext()) {
                int pos2 = charSequence2.nextChar();
                ShiftStrategy type2 = ShiftStrategy.forCode(pos2);
                copyOf2[i5] = type2.transform(type2.measure(pos2) - (cardKey ^ i5));
                // (i5 & 1) + (i5 | 1) equals i5 + 1, so each character fills the next slot.
                i5 = (i5 & 1) + (i5 | 1);
            }
            intent.putExtra(new String(copyOf2, 0, i5), cardInfo);
        }
        // The new activity is started before finish(), and overridePendingTransition(0, 0) after
        // each of the two calls turns off the enter and exit animations.
        this.fragment.getActivity().startActivity(intent);
        this.fragment.getActivity().overridePendingTransition(0, 0);
        this.fragment.getActivity().finish();
        this.fragment.getActivity().overridePendingTransition(0, 0);
        return null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        sendArsCall(577982, v);
    }

    public Object dispatch(int uniqueVar, Object... objArr) {
        return sendArsCall(uniqueVar, objArr);
    }
}
