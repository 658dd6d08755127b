/*
 * Fragment that shows one card-news image loaded from a URL. newInstance stores the URL in the
 * arguments Bundle, and onCreate reads it back into imageUrl. onCreateView inflates the layout and
 * keeps its root in layoutRoot. onViewCreated finds the ImageView and starts a bitmap load with a
 * CampusCardNewsImageCallback that holds this fragment. Every override and the factory route
 * through a selector switch. The lifecycle order guarantees imageUrl is read before onViewCreated
 * uses it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.milevo.payapp.toast.logger.Log2;

public class CampusCardNewsFirstFragment extends Fragment {

    public static final String TAG;
    public static final String LABEL;
    public ConstraintLayout layoutRoot;
    public String imageUrl;
    public ImageView cardNewsImage;

    static {
        // `(a | b) & (~a | ~b)` is a XOR b, and the next line XORs again with a constant to get
        // mixed.
        int mask = (0x6e1e305e | 0x3ba569b1) & (~1847472222 | ~1000696241);
        int mixed = ~1438330542 & mask | ~mask & 0x55bb2eae;
        int seed = SeedProvider3.computeIntHash();
        short key = (short) (~mixed & seed | ~seed & mixed);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharShifter shifter = CharShifter.forChar(c);
            int value = shifter.toValue(c);
            // doubled is 2*key, and `(doubled & key) + (doubled | key)` adds them to 3*key. The
            // carry loop then adds the index, so with key 1 at index 2, 5 is subtracted.
            int doubled = key + key;
            int offset = (doubled & key) + (doubled | key);
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[length] = shifter.fromValue(value - offset);
            length++;
        }
        TAG = new String(codePoints, 0, length);
        int seed2 = MersenneRandom.nextInt();
        // LABEL's key XORs KeySeed.value() with the MersenneRandom seed XOR a constant.
        LABEL = PayloadCodec.decode("", (short) (KeySeed.value() ^ (seed2 | 0x586ce325) & (~seed2 | ~1483531045)));
    }

    /**
     * Returns null instead of a fragment if the selector lands in the default case.
     */
    public static CampusCardNewsFirstFragment newInstance(String imageUrl) {
        Object result = createStatic(1176778, imageUrl);
        return (CampusCardNewsFirstFragment) result;
    }

    // 라우팅 메서드
    public static Object createStatic(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168:
                String imageUrl = (String) args[0];

                Bundle args2 = new Bundle();
                int seed1 = SeedProviderT.nextValue();
                int seed2 = SeedProviderT.nextValue();
                // The Bundle key comes from ApkCertLoader.decodeStringWithKey with two keys built
                // from separate SeedProviderT values.
                args2.putString(ApkCertLoader.decodeStringWithKey("", (short) ((seed1 | 0xffff8d7e) & (~seed1 | ~-29314)), (short) ((seed2 & 0x6cf2) | (~seed2 & ~0x6cf2))), imageUrl);

                CampusCardNewsFirstFragment fragment = new CampusCardNewsFirstFragment();
                // The arguments must be set before the fragment is attached, because onCreate
                // reads them back.
                fragment.setArguments(args2);
                return fragment;

            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called inside handle's branch, not here.
        handle(1103902, savedInstanceState);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 72:
                Bundle savedInstanceState = (Bundle) args[0];

                super.onCreate(savedInstanceState);
                // getArguments is null for a fragment built without setArguments, so getString
                // would throw. Instances should come from newInstance.
                Bundle arguments = getArguments();
                int seed1 = RandomGenerator.getSeedInt();
                int seed2 = RandomGenerator.getSeedInt();
                // This read key comes from Sha256Util.decodeString, not the writer's decoder.
                // imageUrl is only found if both produce the same text.
                imageUrl = arguments.getString(Sha256Util.decodeString("", (short) ((seed1 | 0xffff8435) & (~seed1 | ~-31691)), (short) ((seed2 | 0xffffb555) & (~seed2 | ~-19115))));

                int seed3 = RandomGenerator.getSeedInt();
                Log2.i.printSend(ByteUtils4.decodeTextAlt("", (short) (~-31460 & seed3 | ~seed3 & ~0x7ae3)), PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.nextLong() ^ 0xffffdb31)));
                break;

            case 76:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState2 = (Bundle) args[2];

                // attachToRoot is false, so the fragment manager adds the view itself. The cast
                // requires the layout's root to be a ConstraintLayout.
                ConstraintLayout view = (ConstraintLayout) inflater.inflate(ResourceIds6.layout.fragment_campus_cardnews_first, container, false);
                layoutRoot = view;
                return view;

            case 97:
                View view3 = (View) args[0];
                Bundle savedInstanceState3 = (Bundle) args[1];

                // Runs after onCreateView, so the layout already holds the image view.
                super.onViewCreated(view3, savedInstanceState3);
                cardNewsImage = view3.findViewById(ResourceIds6.id.img_campus_cardnews_fragment_first);
                ImageLoader2.getInstance().loadBitmapWithCallback(getContext(), cardNewsImage, imageUrl, new CampusCardNewsImageCallback(this));
                break;

            default:
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null from the default branch becomes a fragment with no view.
        return (View) handle(812786, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        handle(303347, view, savedInstanceState);
    }
}
