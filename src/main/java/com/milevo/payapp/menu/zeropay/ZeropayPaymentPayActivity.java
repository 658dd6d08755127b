/*
 * Shows the Zeropay payment screen by hosting a PayFragment. Each override and refreshPayment
 * passes a fixed code to one private dispatcher. The dispatcher takes the remainder modulo a
 * divisor derived from a seed, switches on it, and sends any remainder that matches no case to the
 * parent's dispatch. The creation case reads three extras from the launching intent under keys
 * decoded at runtime, copies them into a Bundle under the same keys, and attaches the fragment.
 * The fragment field is shared state used by the back-press case and the notifying finish case, so
 * creation has to run before either.
 */
package com.milevo.payapp.menu.zeropay;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaymentRequest;
import app.ui.ActivityNavigator2;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.TextDecoder;
import app.ui.SeedSource;
import app.ui.PayFragment;
import app.ui.KeySource;
import app.ui.PaymentInfo;

/**
 * @name 제로페이 결제시 결재 화면을 표시하기 위해 사용되는 화면.
 */
public class ZeropayPaymentPayActivity extends PaycoCompatLoginActivity {
    /**
     * Assigned only in the static initializer, from SeedSource.seed() and constant masks.
     */
    public static final String tag;

    /**
     * Null until the creation case builds it; the back-press case and case 2490 dereference it.
     */
    public PayFragment fragment;

    // Decodes the tag once when the class is loaded.
    static {
        int seedMask = IntMath.xor(IntMath2.xor(1405981507, 6796932), 1403676559);
        // The short cast keeps only the low 16 bits of the seed combined with the mask.
        short key = (short) IntMath2.xor(SeedSource.seed(), seedMask);
        // Sized by the source's char count, which is never less than its code-point count, so
        // index never runs past the array.
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toOrdinal(codePoint);
            // The carry loop adds key to itself without the + operator: for key 3 the first pass
            // gives partial 0 and carry 6, and the second gives partial 6 and carry 0, so sum ends
            // at 6.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = TextDecoder.add(sum, index);
            // (a & b) + (a | b) equals a + b, so the new ordinal is offset plus value; for offset
            // 5 and value 3 that is 1 + 7 = 8.
            codes[index] = codec.fromOrdinal((offset & value) + (offset | value));
            // The same identity with 1 increments index: index 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        tag = new String(codes, 0, index);
    }

    public ZeropayPaymentPayActivity() {
        this.fragment = null;
    }

    // Routes every overridden call through a single event code switch.
    private Object handleActivityEvent(int code, Object... args) {
        // The divisor depends on KeySource.seed(), so that seed decides which case each public
        // method's code reaches; unmatched remainders are forwarded with the same args.
        int event = code % (0xa00ffc5f ^ KeySource.seed());
        switch (event) {
            case 40:
                // Closes without notifying the fragment, unlike case 2490.
                super.finish();
                break;
            case 43:
                // The fragment sees the back press first, and the default handling runs only when
                // the fragment reports that it did not consume it.
                if (!this.fragment.handleBackPressed()) {
                    super.onBackPressed();
                }
                break;
            case 44:
                {
                    // The parent's onCreate runs before the layout and window flags are applied.
                    super.onCreate((Bundle) args[0]);
                    setNeedAnimationForFinish(false);
                    setContentView(2131495156);
                    getWindow().addFlags(8192);
                    // Passing the same value as both flags and mask sets that bit again, leaving
                    // the window as the addFlags call already did.
                    getWindow().setFlags(8192, 8192);
                    Intent intent = getIntent();
                    short requestKey = (short) IntMath.xor(SeedSource.seed(), 9759);
                    short requestShift = (short) (SeedSource.seed() ^ 0xca2);
                    int[] requestCodes = new int["".length()];
                    CodePointIterator requestIterator = new CodePointIterator("");
                    int requestIndex = 0;
                    while (requestIterator.hasNext()) {
                        int codePoint = requestIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        requestCodes[requestIndex] = codec.fromOrdinal(TextDecoder.add(codec.toOrdinal(codePoint) - TextDecoder.add(requestKey, requestIndex), requestShift));
                        requestIndex = TextDecoder.add(requestIndex, 1);
                    }
                    String paymentRequestKey = new String(requestCodes, 0, requestIndex);
                    PaymentRequest paymentRequest = (PaymentRequest) intent.getSerializableExtra(paymentRequestKey);
                    Intent infoIntent = getIntent();
                    int infoSeed = KeyProvider2.seed();
                    // (s | b) & (~s | ~b) is s ^ b; here 0xffffd229 is -11735 and ~-11735 is
                    // 11734, so the key's short is infoSeed ^ -11735.
                    String paymentInfoKey = IntMath2.decodeString("", (short) ((infoSeed | 0xffffd229) & (~infoSeed | ~-11735)));
                    PaymentInfo paymentInfo = (PaymentInfo) infoIntent.getSerializableExtra(paymentInfoKey);
                    Intent destinationIntent = getIntent();
                    short destinationKey = (short) (SeedProvider2.seed() ^ 0x81d);
                    short destinationShift = (short) IntMath2.xor(SeedProvider2.seed(), 22510);
                    int[] destinationCodes = new int["".length()];
                    CodePointIterator destinationIterator = new CodePointIterator("");
                    int destinationIndex = 0;
                    while (destinationIterator.hasNext()) {
                        int codePoint = destinationIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toOrdinal(codePoint);
                        // Unlike the request key, the key and position are added to the ordinal
                        // first and the shift is subtracted afterwards.
                        destinationCodes[destinationIndex] = codec.fromOrdinal(IntMath.add(IntMath.add(destinationKey, destinationIndex), value) - destinationShift);
                        destinationIndex = TextDecoder.add(destinationIndex, 1);
                    }
                    String destinationExtraKey = new String(destinationCodes, 0, destinationIndex);
                    // Read as a Parcelable, unlike the two Serializable extras above.
                    DestinationAfterOfflinePayment destination = (DestinationAfterOfflinePayment) destinationIntent.getParcelableExtra(destinationExtraKey);
                    Bundle bundle = new Bundle();
                    // Each value is stored under the key it was read with, so the bundle mirrors
                    // the intent's extras, including any that were absent and are therefore null.
                    bundle.putSerializable(paymentRequestKey, paymentRequest);
                    bundle.putSerializable(paymentInfoKey, paymentInfo);
                    bundle.putParcelable(destinationExtraKey, destination);
                    this.fragment = new PayFragment();
                    // The field is assigned before the fragment is added, so later cases can reach
                    // it.
                    ActivityNavigator2.addFragment(this, this.fragment, bundle);
                    break;
                }
            case 2490:
                // The fragment is notified before the activity finishes.
                this.fragment.onActivityFinish();
                super.finish();
                break;
            default:
                return super.dispatch(event, args);
        }
        return null;
    }

    public void refreshPayment() {
        // Passes no arguments, so whichever case this code reaches gets an empty args array.
        handleActivityEvent(622120);
    }

    @Override
    public void finish() {
        handleActivityEvent(447930);
    }

    @Override
    public void onBackPressed() {
        handleActivityEvent(253483);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleActivityEvent(422444, bundle);
    }

    /**
     * Public entry into the same dispatcher for callers that hold an event code and arguments.
     */
    public Object dispatchEvent(int code, Object... args) {
        return handleActivityEvent(code, args);
    }
}
