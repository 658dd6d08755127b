/*
 * Inflates a page holding an image, a "more" area and a two-button bottom bar, and configures it
 * from four URL strings. newInstance stores the strings in the argument Bundle under keys it
 * builds at run time from per-character transforms and seed values. onCreate rebuilds keys the
 * same way and reads the strings back into the public fields, so each key built there must equal
 * the one built in newInstance or the field comes back null. onViewCreated then loads the image,
 * hides the more area when its link is blank, enables each bottom button only when its link is
 * set, and attaches the click listeners.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.milevo.payapp.menu.campus.customviews.CampusCardnewsBottomButton;
import com.milevo.payapp.toast.logger.Log2;

public class GiftShopFragment extends Fragment {

    /**
     * Computed once in the static initializer; newInstance and onCreate build their Bundle keys
     * inline instead of reading these fields.
     */
    public static final String argKeyPrimary;
    public static final String argKeySecondary;
    public static final String argKeyTertiary;
    public static final String argKeyQuaternary;
    public static final String argKeyQuinary;
    /**
     * Set in onCreate from the arguments and read in onViewCreated; each is null when the Bundle
     * has no entry under the derived key.
     */
    public String imageUrl, moreLinkUrl, firstLinkUrl, secondLinkUrl;
    public ImageView cardImage;
    public ConstraintLayout moreLayout;
    public CampusCardnewsBottomButton bottomButton;
    public ConstraintLayout rootLayout;

    // The nested while loops below add two numbers by carrying bits instead of using +.
    static {
        argKeyPrimary = PayloadParser.transformString("",
                (short) (MersenneRandom.nextInt() ^ (~-602860 & 0x947bf | ~608191 & ~0x932eb)));
        // The short cast on the next line keeps only the low 16 bits of the XOR, and the short is
        // sign-extended again when it is copied into an int.
        int secondaryMask = ~1985044496 & 0x248582aa | ~612729514 & 0x76516010;
        short secondaryKey = (short) (SeedProvider3.safeIntHash() ^ (~-1389668819 & secondaryMask | ~secondaryMask & 0xad2b562d));
        int[] secondaryCodes = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int ch = secondaryReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // As an example of the carry loops, adding 5 and 3 goes through sum 6 with carry 2,
            // then 4 with carry 4, then 0 with carry 8, and ends at 8 once the carry is 0; here
            // the first loop gives twice the key and the second adds the character's position.
            int shift = secondaryKey;
            int addend = secondaryKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int position = secondaryLength;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            // The per-character shift is 2 × key + position, added to the character's code before
            // it is turned back into a character.
            secondaryCodes[secondaryLength] = codec.fromCode(shift + code);
            secondaryLength++;
        }
        argKeySecondary = new String(secondaryCodes, 0, secondaryLength);

        int tertiarySeed = SeedGenerator.getCachedInt();
        int tertiaryMask = 0x643b4ba4 ^ 0x3c843f44;
        int tertiaryOffsetSeed = SeedGenerator.getCachedInt();
        // The form (x | m) & (~x | ~m) equals x ^ m, so this is the seed XOR the constant; the
        // same form reappears throughout for other keys.
        int tertiaryOffsetMask = (tertiaryOffsetSeed | 0x58bf5cdb) & (~tertiaryOffsetSeed | ~1488936155);
        short tertiaryKey = (short) (SeedGenerator.getCachedInt() ^ (tertiarySeed | tertiaryMask) & (~tertiarySeed | ~tertiaryMask));
        int tertiaryLastSeed = SeedGenerator.getCachedInt();
        argKeyTertiary = PayloadParser.transformString("", tertiaryKey,
                (short) ((tertiaryLastSeed | tertiaryOffsetMask) & (~tertiaryLastSeed | ~tertiaryOffsetMask)));

        // The quaternary key and offset both come from seed XOR mask, written out as bitwise forms
        // that equal XOR.
        int quaternaryMask = SeedProviderT.value() ^ 0x491cfab2;
        int quaternaryBase = 0x783aaf82 ^ 0x2dc35d2e;
        int quaternaryOffsetMask = ~1442438468 & quaternaryBase | ~quaternaryBase & 0x55f9dd44;
        int quaternarySeed = SeedProvider3.computeIntHash();
        short quaternaryKey = (short) (~quaternaryMask & quaternarySeed | ~quaternarySeed & quaternaryMask);
        int quaternaryOffsetSeed = SeedProvider3.computeIntHash();
        short quaternaryOffset = (short) ((quaternaryOffsetSeed | quaternaryOffsetMask) & (~quaternaryOffsetSeed | ~quaternaryOffsetMask));
        int[] quaternaryCodes = new int["".length()];
        CodePointReader quaternaryReader = new CodePointReader("");
        int quaternaryLength = 0;
        while (quaternaryReader.hasNext()) {
            int ch = quaternaryReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is shifted down by key + position and then by the offset; the int
            // arithmetic wraps before fromCode receives the result.
            quaternaryCodes[quaternaryLength] = codec.fromCode(codec.toCode(ch) - (quaternaryKey + quaternaryLength) - quaternaryOffset);
            quaternaryLength++;
        }
        argKeyQuaternary = new String(quaternaryCodes, 0, quaternaryLength);

        // The mask is the XOR of two constants, and the seed XOR that mask is truncated to a short
        // before being handed to transformString.
        int quinaryMask = 0x78f96b8 ^ 0x78fd2e2;
        int quinarySeed = SeedProvider3.computeIntHash();
        argKeyQuinary = PayloadParser.transformString("", (short) ((quinarySeed | quinaryMask) & (~quinarySeed | ~quinaryMask)));
    }

    public static GiftShopFragment newInstance(String imageUrl, String moreLinkUrl, String firstLinkUrl, String secondLinkUrl) {
        GiftShopFragment fragment = new GiftShopFragment();
        Bundle args = new Bundle();

        // 0x341c equals 13340, so the next line's expression reduces to seed ^ 0x341c truncated to
        // a short.
        int imageSeed = SecureSeed.randomInt();
        short imageKey = (short) (~13340 & imageSeed | ~imageSeed & 0x341c);
        int[] imageKeyCodes = new int["".length()];
        CodePointReader imageKeyReader = new CodePointReader("");
        int imageKeyLength = 0;
        while (imageKeyReader.hasNext()) {
            int ch = imageKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table index wraps with the modulo, so any string length works as long as
            // ShiftTable.values is non-empty.
            short tableValue = ShiftTable.values[imageKeyLength % ShiftTable.values.length];
            // (k & k) + (k | k) is k + k, so shift is 2 × key + position; the next line XORs it
            // with the table value.
            int shift = (imageKey & imageKey) + (imageKey | imageKey) + imageKeyLength;
            int value = (tableValue | shift) & (~tableValue | ~shift);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            imageKeyCodes[imageKeyLength] = codec.fromCode(value);
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is a + b; for n = 2 that
            // is 0 + 3 = 3.
            imageKeyLength = (imageKeyLength & 1) + (imageKeyLength | 1);
        }
        // Each putString key must match the key onCreate rebuilds for the same field, or the value
        // is unreachable there.
        args.putString(new String(imageKeyCodes, 0, imageKeyLength), imageUrl);

        // Only the low 16 bits survive the short cast, so only the low half of 0xffffa70b affects
        // the key.
        short moreKey = (short) (SeedProviderT.value() ^ 0xffffa70b);
        int[] moreKeyCodes = new int["".length()];
        CodePointReader moreKeyReader = new CodePointReader("");
        int moreKeyLength = 0;
        while (moreKeyReader.hasNext()) {
            int ch = moreKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = moreKey;
            int addend = moreKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int position = moreKeyLength;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            // The character is shifted down by 2 × key + position, the inverse direction of the
            // secondary loop in the static initializer.
            moreKeyCodes[moreKeyLength] = codec.fromCode(code - shift);
            moreKeyLength = (moreKeyLength & 1) + (moreKeyLength | 1);
        }
        args.putString(new String(moreKeyCodes, 0, moreKeyLength), moreLinkUrl);

        short firstKey = (short) (SecureSeed.randomInt() ^ 0x5d46);
        int[] firstKeyCodes = new int["".length()];
        CodePointReader firstKeyReader = new CodePointReader("");
        int firstKeyLength = 0;
        while (firstKeyReader.hasNext()) {
            int ch = firstKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = firstKey;
            int position = firstKeyLength;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            // (s & c) + (s | c) is s + c, so each character becomes key + position + code.
            firstKeyCodes[firstKeyLength] = codec.fromCode((shift & code) + (shift | code));
            // Increments the length by carrying; from 3 the loop goes to 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = firstKeyLength ^ carry;
                carry = (firstKeyLength & carry) << 1;
                firstKeyLength = sum;
            }
        }
        args.putString(new String(firstKeyCodes, 0, firstKeyLength), firstLinkUrl);

        int secondSeed = MersenneRandom.nextInt();
        // -9122 is 0xffffdc5e, so the expression is seed ^ 0xffffdc5e.
        short secondKey = (short) ((secondSeed | 0xffffdc5e) & (~secondSeed | ~-9122));
        int[] secondKeyCodes = new int["".length()];
        CodePointReader secondKeyReader = new CodePointReader("");
        int secondKeyLength = 0;
        while (secondKeyReader.hasNext()) {
            int ch = secondKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // With doubled = 2 × key, (doubled & key) + (doubled | key) is 3 × key, so each
            // character becomes 3 × key + position + code.
            int doubled = secondKey + secondKey;
            secondKeyCodes[secondKeyLength] = codec.fromCode((doubled & secondKey) + (doubled | secondKey) + secondKeyLength + code);
            secondKeyLength = (secondKeyLength & 1) + (secondKeyLength | 1);
        }
        args.putString(new String(secondKeyCodes, 0, secondKeyLength), secondLinkUrl);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is expected to be the Bundle set by newInstance; a fragment created any
        // other way has none, and the getString calls below would then throw.
        Bundle arguments = getArguments();
        int imageSeed = SeedProviderT.value();
        short imageKey = (short) (~-17821 & imageSeed | ~imageSeed & ~0x459c);
        int imageOffsetSeed = SeedProviderT.value();
        short imageOffset = (short) (~-16959 & imageOffsetSeed | ~imageOffsetSeed & ~0x423e);
        int[] imageKeyCodes = new int["".length()];
        CodePointReader imageKeyReader = new CodePointReader("");
        int imageKeyLength = 0;
        while (imageKeyReader.hasNext()) {
            int ch = imageKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is shifted down by key + position and up by the offset.
            imageKeyCodes[imageKeyLength] = codec.fromCode(codec.toCode(ch) - (imageKey + imageKeyLength) + imageOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = imageKeyLength ^ carry;
                carry = (imageKeyLength & carry) << 1;
                imageKeyLength = sum;
            }
        }
        imageUrl = arguments.getString(new String(imageKeyCodes, 0, imageKeyLength));
        // Both shorts come from two separate SeedProviderT values, each XORed with a constant.
        moreLinkUrl = getArguments().getString(PayloadParser.transformString("", (short) (SeedProviderT.value() ^ 0xffffcdfb),
                (short) (SeedProviderT.value() ^ 0xffffd4f3)));

        int firstSeed = SecureSeed.randomInt();
        short firstKey = (short) (~14122 & firstSeed | ~firstSeed & 0x372a);
        short firstStep = (short) (SecureSeed.randomInt() ^ 0xe14);
        int[] firstKeyCodes = new int["".length()];
        CodePointReader firstKeyReader = new CodePointReader("");
        int firstKeyLength = 0;
        while (firstKeyReader.hasNext()) {
            int ch = firstKeyReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShiftTable.values[firstKeyLength % ShiftTable.values.length];
            // shift ends up as position × step + key; the table value is then XORed in, and that
            // result is subtracted from the code.
            int shift = firstKeyLength * firstStep;
            int addend = firstKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            firstKeyCodes[firstKeyLength] = codec.fromCode(code - (tableValue ^ shift));
            firstKeyLength++;
        }
        firstLinkUrl = getArguments().getString(new String(firstKeyCodes, 0, firstKeyLength));

        int secondSeed = SeedProvider3.computeIntHash();
        int secondOffsetSeed = SeedProvider3.computeIntHash();
        secondLinkUrl = getArguments().getString(PayloadParser.transformString("",
                (short) (~9366 & secondSeed | ~secondSeed & 0x2496), (short) (~12906 & secondOffsetSeed | ~secondOffsetSeed & 0x326a)));

        Log2.Level logger = Log2.i;
        short tagKey = (short) (SeedProvider3.computeIntHash() ^ 0x46b4);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.of(ch);
            // The expression equals key ^ position, and it is subtracted from each character's
            // code.
            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - ((tagKey | tagLength) & (~tagKey | ~tagLength)));
            int carry = 1;
            while (carry != 0) {
                int sum = tagLength ^ carry;
                carry = (tagLength & carry) << 1;
                tagLength = sum;
            }
        }
        String tag = new String(tagCodes, 0, tagLength);
        int messageSeed = SecureSeed.randomInt();
        short messageKey = (short) ((messageSeed | 0x6bde) & (~messageSeed | ~27614));
        short messageOffset = (short) (SecureSeed.randomInt() ^ 0x59ce);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The three carry loops add position, then code, then the offset onto the key, so each
            // character becomes key + position + code + offset.
            int value = messageKey;
            int position = messageLength;
            while (position != 0) {
                int sum = value ^ position;
                position = (value & position) << 1;
                value = sum;
            }
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            int offset = messageOffset;
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            messageCodes[messageLength] = codec.fromCode(value);
            int carry = 1;
            while (carry != 0) {
                int sum = messageLength ^ carry;
                carry = (messageLength & carry) << 1;
                messageLength = sum;
            }
        }
        // The tag and the message are both built at run time before the info-level logger is
        // called.
        logger.printSend(tag, new String(messageCodes, 0, messageLength));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the layout's root to be a ConstraintLayout; attachToRoot is false, so
        // the fragment framework adds the view to the container itself.
        return rootLayout = (ConstraintLayout) inflater.inflate(R.layout.fragment_campus_cardnews_last, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cardImage = view.findViewById(R.id.img_campus_cardnews_fragment_last);
        // The callback is given this fragment, and the image URL comes from onCreate, which must
        // therefore run first.
        ImageLoader2.getInstance().loadBitmapWithCallback(getContext(), cardImage, imageUrl, new ResizingImageCallback(this));

        moreLayout = view.findViewById(R.id.campus_cardnews_more);
        bottomButton = view.findViewById(R.id.btn_campus_cardnews_bottom);

        // The null test comes first so that isEmpty is never reached with null; a null or empty
        // link hides the whole more area.
        if (null == moreLinkUrl || StringUtils2.isEmpty(moreLinkUrl)) {
            moreLayout.setVisibility(View.GONE);
        }

        // Both bottom buttons start disabled and are enabled only when their link is set.
        bottomButton.nextEnabled = false;
        bottomButton.nextButton.setTextColor(bottomButton.getResources().getColor(R.color.gray_cccccc));
        bottomButton.nextButton.setBackground(null);
        bottomButton.prevEnabled = false;
        bottomButton.prevButton.setTextColor(bottomButton.getResources().getColor(R.color.gray_cccccc));
        bottomButton.prevButton.setBackground(null);
        // A set link switches the button back to the enabled colour and the clickable background
        // that the lines above cleared.
        if (null != firstLinkUrl && false == StringUtils2.isEmpty(firstLinkUrl)) {
            bottomButton.nextEnabled = true;
            bottomButton.nextButton.setTextColor(bottomButton.getResources().getColor(R.color.black_two));
            bottomButton.nextButton.setBackgroundResource(R.drawable.common_clickable_effect);
        }
        if (null != secondLinkUrl && false == StringUtils2.isEmpty(secondLinkUrl)) {
            bottomButton.prevEnabled = true;
            bottomButton.prevButton.setTextColor(bottomButton.getResources().getColor(R.color.black_two));
            bottomButton.prevButton.setBackgroundResource(R.drawable.common_clickable_effect);
        }

        // The listeners are attached whether or not the buttons are enabled; each listener holds
        // this fragment.
        moreLayout.setOnClickListener(new FragmentActionClickListener(this));
        bottomButton.nextButton.setOnClickListener(new LinkClickListener8(this));
        bottomButton.prevButton.setOnClickListener(new ShowInfoClickListener(this));
    }

    /**
     * Forwards to dispatch, so the same runtime modulus decides which lifecycle method runs.
     */
    public Object invoke(int methodId, Object... parameters) {
        return dispatch(methodId, parameters);
    }

    // Method ids are reduced by a runtime modulus before selecting the case.
    public static Object invokeStatic(int methodId, Object... parameters) {
        // Java's % keeps the dividend's sign, so a negative id never matches 168 and null comes
        // back; a zero divisor throws ArithmeticException.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 168:
                return newInstance((String) parameters[0], (String) parameters[1], (String) parameters[2], (String) parameters[3]);
            default:
                return null;
        }
    }

    private Object dispatch(int methodId, Object... parameters) {
        // Only case 76 returns a value; the other cases break and fall through to the final null,
        // and anything unmatched also yields null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 72:
                onCreate((Bundle) parameters[0]);
                break;
            case 76:
                return onCreateView((LayoutInflater) parameters[0], (ViewGroup) parameters[1], (Bundle) parameters[2]);
            case 97:
                onViewCreated((View) parameters[0], (Bundle) parameters[1]);
                break;
            case 169:
                // The same three listener bindings as at the end of onViewCreated; they need the
                // views found there, or these fields are still null.
                moreLayout.setOnClickListener(new FragmentActionClickListener(this));
                bottomButton.nextButton.setOnClickListener(new LinkClickListener8(this));
                bottomButton.prevButton.setOnClickListener(new ShowInfoClickListener(this));
                break;
            default:
                return null;
        }
        return null;
    }

    private void refresh() {
        // Which branch the id 169 reaches depends on the divisor computed inside dispatch at the
        // time of the call.
        dispatch(169);
    }
}
