/*
 * Shows one membership card's detail: a colored layer, the membership name, and a barcode image
 * with text beside it. newInstance puts the card into the argument bundle, and onCreateView reads
 * a Serializable from the arguments and keeps it only if it is a MembershipTarget. For a selected
 * card, onCreateView finds the barcode views and calls bindCardView, which sets the color and
 * name, renders the barcode from the grade text and installs a click listener. onDestroyView
 * cancels loadTask if set and recycles the barcode image before calling the base class. Instance
 * and static work go through two separate dispatch methods keyed by id remainders.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.widget.RoundRectView;

import java.io.Serializable;

public class MembershipCardDetailFragment extends BaseFragment {
    /**
     * Both argument keys are decoded once in the static block below.
     */
    public static final String ARGUMENT_KEY_CARD;
    public static final String ARGUMENT_KEY_STRING;
    /**
     * Last bitmap drawn by case 7; it replaces the shown image only when it is not null.
     */
    public Bitmap barcodeBitmap;
    public ImageView barcodeImage;
    public TextView barcodeText;
    /**
     * Set in onCreateView from the arguments; it stays null when the arguments are missing or hold
     * another type, and then no views are bound.
     */
    public MembershipTarget cardData;
    /**
     * Cancelled, with interruption allowed, in onDestroyView when not null.
     */
    public AsyncTask<String, Void, Bitmap> loadTask;
    public View rootView;

    static {
        // mask and key come only from constants; salt from SaltSource is the only varying part,
        // and (salt | key) & (~salt | ~key) is salt XOR key.
        int mask = (0x6f67b046 | 0x62f5060f) & (~1869066310 | ~1660225039);
        int key = ~227708515 & mask | ~mask & 0xd928e63;
        int salt = SaltSource.value();
        short shortKey = (short) ((salt | key) & (~salt | ~key));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            GlyphCodec codec = GlyphCodec.forChar(ch);
            int decoded = codec.decodeChar(ch);
            // (k & k) + (k | k) is k + k, and the loop below adds k once more, so step ends as
            // three times shortKey; for example, k 4 gives 8, then 12.
            int step = (shortKey & shortKey) + (shortKey | shortKey);
            int addend = shortKey;
            while (addend != 0) {
                int sum = step ^ addend;
                addend = (step & addend) << 1;
                step = sum;
            }
            // Each output is the decoded character minus (3 × shortKey + index).
            codes[index] = codec.encodeChar(decoded - (step + index));
            // Adds one to index with the same carry loop, so index counts the characters handled
            // and ends as the string length used below.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        ARGUMENT_KEY_CARD = new String(codes, 0, index);
        // Three constants are XORed together, then XORed with salt2 by the same (a | b) & (~a |
        // ~b) pattern.
        int mask2 = 0x215c5326 ^ 0x7efacd27 ^ 0x5fa69e67;
        int salt2 = SaltSource.value();
        ARGUMENT_KEY_STRING = PayloadCodec.decodeString("", (short) ((salt2 | mask2) & (~salt2 | ~mask2)));
    }

    public MembershipCardDetailFragment() {
        // Both fields start null, and onCreateView and onDestroyView check them for null before
        // use.
        this.cardData = null;
        this.loadTask = null;
    }

    /**
     * Sends the text to the barcode-drawing case of dispatch; bindCardView calls it with the
     * card's grade text.
     */
    private void renderBarcode(String str) {
        dispatch(0x41273, str);
    }

    private Object dispatch(int id, Object... params) {
        // An unmatched remainder goes to super.call with the remainder, not with the original id.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 9: {
                LayoutInflater layoutInflater = (LayoutInflater) params[0];
                ViewGroup viewGroup = (ViewGroup) params[1];
                Bundle bulde = (Bundle) params[2];
                // Inflated with attachToRoot false, so the container attaches the view after
                // onCreateView returns it.
                this.rootView = layoutInflater.inflate(R.layout.membership_self_detail_card, viewGroup, false);
                Bundle arguments = getArguments();
                if (arguments != null) {
                    int mask = MaskSource.value();
                    // The lookup key is decoded here from MaskSource values at call time instead
                    // of being read from ARGUMENT_KEY_CARD.
                    Serializable serializable = (Serializable) arguments.getSerializable(Sha256Util.decodeString("", (short) (~-13494 & mask | ~mask & ~0x34b5), (short) (MaskSource.value() ^ 0xfffff0e5)));
                    // instanceof is already false for null; a value of any other type leaves
                    // cardData unchanged.
                    if (serializable != null && (serializable instanceof MembershipTarget)) {
                        this.cardData = (MembershipTarget) serializable;
                    }
                }
                // Views are found and bound only for a selected card; otherwise barcodeText and
                // barcodeImage stay null and the bare layout is returned.
                if (this.cardData != null && this.cardData.isSelected()) {
                    this.barcodeText = (TextView) this.rootView.findViewById(R.id.txt_barcode);
                    this.barcodeImage = (ImageView) this.rootView.findViewById(R.id.img_barcode);
                    bindCardView(this, this.rootView);
                }
                return this.rootView;
            }
            case 10:
                // Cleanup runs in this order: cancel the task, recycle the image, then call the
                // base class, so the views still exist while the task and image are released.
                if (this.loadTask != null) {
                    this.loadTask.cancel(true);
                }
                BarcodeBitmaps.recycleImage(this.barcodeImage);
                super.onDestroyView();
                return null;
            case 7: {
                String obj = (String) params[0];
                // Null or empty text draws nothing and leaves the current image in place.
                if (!(obj == null || obj.length() == 0)) {
                    // The bitmap size comes from the coupon-detail barcode width and height
                    // dimensions, in pixels.
                    this.barcodeBitmap = BarcodeBitmaps.createCode128Bitmap(obj, getResources().getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_w), getResources().getDimensionPixelOffset(R.dimen.mycoupon_detail_barcode_h));
                    if (this.barcodeBitmap != null) {
                        // The old image is recycled only once a new bitmap exists, so a failed
                        // encode keeps the current one on screen.
                        BarcodeBitmaps.recycleImage(this.barcodeImage);
                        this.barcodeText.setText(StringFormatter.takeFirst(obj, 4));
                        this.barcodeImage.setImageBitmap(this.barcodeBitmap);
                    }
                }
                return null;
            }
            default:
                return super.call(caseId, params);
        }
    }

    public static MembershipCardDetailFragment newInstance(MembershipTarget card, MembershipCard membership) {
        return (MembershipCardDetailFragment) MembershipCardDetailFragment.dispatchStatic(0xFEAF4, card, membership);
    }

    public static void bindCardView(MembershipCardDetailFragment fragment, View view) {
        MembershipCardDetailFragment.dispatchStatic(0x11F428, fragment, view);
    }

    public static Object dispatchStatic(int id, Object... params) {
        MembershipCardDetailFragment fragment = null;
        // Uses the same remainder rule as the instance dispatch; unmatched remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8: {
                MembershipTarget card = (MembershipTarget) params[0];
                MembershipCard membership = (MembershipCard) params[1];
                fragment = new MembershipCardDetailFragment();
                Bundle bundle = new Bundle();
                int salt = SaltSource.value();
                // key is a SaltSource value XOR a constant, and step is a second SaltSource value
                // XOR another constant.
                short key = (short) ((salt | 0x652f) & (~salt | ~25903));
                short step = (short) (SaltSource.value() ^ 0x1c64);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int decoded = codec.decodeChar(ch);
                    // Each output is decoded minus (index × step XOR key); for example, index 2,
                    // step 3 and key 1 subtract 6 XOR 1 = 7.
                    int product = index * step;
                    codes[index] = codec.encodeChar(decoded - ((product | key) & (~product | ~key)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                // Stores the card as a Serializable under the key decoded above; onCreateView
                // later reads it back with getSerializable.
                bundle.putSerializable(new String(codes, 0, index), card);
                // Arguments are set before the fragment is handed out, so they are in place by
                // onCreateView.
                fragment.setArguments(bundle);
                return fragment;
            }
            case 6: {
                // Needs target.cardData to be non-null; onCreateView checks this before calling
                // bindCardView.
                MembershipCardDetailFragment target = (MembershipCardDetailFragment) params[0];
                View view = (View) params[1];
                ((RoundRectView) view.findViewById(R.id.layer_color)).setColor(StringUtils2.parseColor(target.cardData.membershipGradeColor));
                ((TextView) view.findViewById(R.id.txt_logo)).setText(target.cardData.membershipName);
                // renderBarcode writes into barcodeText and barcodeImage, which case 9 looks up
                // just before calling bindCardView.
                target.renderBarcode(target.cardData.getGradeText());
                // The listener keeps a reference to this fragment.
                view.findViewById(R.id.frame_barcode_wrap).setOnClickListener(new MembershipBarcodeClickListener(target));
                return null;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return (View) dispatch(0x9708F, inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs inside the dispatched case, after the task and image cleanup.
        dispatch(0x911CC);
    }

    @Override
    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }
}
