/*
 * Implements MapViewClickListener for a MapBottomSheetFragment by showing short Toast messages on
 * the fragment's activity. onCameraMoved, onPageReady, onLocationChanged and onItemSelected route
 * through dispatchEvent, which picks a branch from the code modulo (0x586c8949 ^
 * MersenneRandom.nextInt()). Branches 311 and 3046 take a LatLng, 1160 takes no argument and 9604
 * takes a map item. Each branch builds its text from shifted code points or decoder calls.
 * onItemsLoaded shows the item count directly, without dispatch.
 */
package app.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class MapViewClickHandler implements MapViewClickListener {
    /**
     * getActivity() is read again at every event, so an event arriving after the fragment detaches
     * sees a null activity.
     */
    public final MapBottomSheetFragment fragment;

    public MapViewClickHandler(MapBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 311:
                {
                    // An argument that is not a LatLng throws ClassCastException.
                    LatLng latLng = (LatLng) objArr[0];
                    FragmentActivity activity = fragment.getActivity();
                    short seedShort = (short) (SecureSeed.randomInt() ^ 0x408f);
                    int seedInt = SecureSeed.randomInt();
                    // Since 11930 is 0x2e9a, step is seedInt XOR 0x2e9a, truncated to a short.
                    short step = (short) (~11930 & seedInt | ~seedInt & 0x2e9a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        // (a & b) + (a | b) equals a + b, so each character becomes its code plus
                        // seedShort plus its index, minus step.
                        int offset = (seedShort & count) + (seedShort | count);
                        codes[count] = codec.fromCode((offset & charCode) + (offset | charCode) - step);
                        count = (count & 1) + (count | 1);
                    }
                    String prefix = new String(codes, 0, count);
                    // The message has the shape prefix, latitude, separator, longitude; for
                    // example, latitude 37.5 and longitude 127.0 give the prefix, then 37.5, the
                    // separator, then 127.0.
                    StringBuilder append = new StringBuilder(prefix).append(latLng.latitude);
                    int seedInt2 = PcgRandom.seedInt();
                    // Because ~0x212e is -8495, this is seedInt2 XOR -8495, truncated to a short.
                    short separatorKey = (short) (~-8495 & seedInt2 | ~seedInt2 & ~0x212e);
                    int[] separatorCodes = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int ch = separatorReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each separator character is shifted down by separatorKey plus its index.
                        separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorLength));
                        separatorLength = (separatorLength & 1) + (separatorLength | 1);
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, append.append(new String(separatorCodes, 0, separatorLength)).append(latLng.longitude).toString(), 0)
                            .show();
                    return null;
                }
            case 1160:
                {
                    FragmentActivity activity = fragment.getActivity();
                    short seedShort = (short) (SecureSeed.randomInt() ^ 0xe9d);
                    int seedInt = SecureSeed.randomInt();
                    short step = (short) (~26731 & seedInt | ~seedInt & 0x686b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        int sum = seedShort;
                        int addend = count;
                        // The three carry loops together give code point + seedShort + index +
                        // step, using only XOR, AND and shifts.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (charCode != 0) {
                            int partial = sum ^ charCode;
                            charCode = (sum & charCode) << 1;
                            sum = partial;
                        }
                        int carry = step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromCode(sum);
                        count = (count & 1) + (count | 1);
                    }
                    Toast.makeText(activity, new String(codes, 0, count), 0).show();
                    return null;
                }
            case 3046:
                {
                    LatLng latLng = (LatLng) objArr[0];
                    FragmentActivity activity = fragment.getActivity();
                    int seedInt3 = RegisterBank.computeIntHash();
                    // Since 9088 is 0x2380, this is seedInt3 XOR 0x2380, truncated to a short.
                    short seedShort2 = (short) ((seedInt3 | 0x2380) & (~seedInt3 | ~9088));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        int doubled = seedShort2 + seedShort2;
                        // Each character becomes its code plus twice seedShort2 plus its index.
                        codes[count] = codec.fromCode((doubled & count) + (doubled | count) + charCode);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    Toast.makeText(activity, new String(codes, 0, count), 0).show();
                    return null;
                }
            case 9604:
                {
                    // The argument must be a PriceItem; any other MapItem type throws
                    // ClassCastException.
                    PriceItem priceItem = (PriceItem) (MapItem) objArr[0];
                    FragmentActivity activity = fragment.getActivity();
                    String prefix = StringDecoder.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x6df8));
                    // The message is the decoded prefix followed by the item's name.
                    Toast.makeText(activity, new StringBuilder(prefix).append(priceItem.getName()).toString(), 0).show();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    @Override
    public void onCameraMoved(LatLng position) {
        dispatchEvent(776631, position);
    }

    @Override
    public void onPageReady() {
        dispatchEvent(1020080);
    }

    @Override
    public void onItemsLoaded(List items) {
        // A list of 12 items shows the decoded prefix followed by 12; a null list throws
        // NullPointerException.
        Toast.makeText(fragment.getActivity(),
                new StringBuilder(StringDecoder.toIntArray("", (short) (SecureSeed.randomInt() ^ 0x477f)))
                .append(items.size()).toString(), 0).show();
    }

    @Override
    public void onLocationChanged(LatLng position) {
        dispatchEvent(621676, position);
    }

    @Override
    public void onItemSelected(MapItem item) {
        dispatchEvent(191554, item);
    }
}
