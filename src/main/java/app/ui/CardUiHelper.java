/*
 * Binds CardInfo6 data onto card views. A static initializer parses two color strings once into
 * the default and highlight text colors. Case 5 of handle chooses between a bank-styled background
 * and an image background by the card's viewType, then fills in and colors the account number.
 * Case 4 loads an image into viewDataImg. Case 3 rebinds the card for the listed UI types and
 * toggles a dimmed overlay. Each public static method packs its arguments in the order one case
 * reads them and passes a fixed key to handle.
 */
package app.ui;

import cq.CardInfo6;

import app.AppResources5;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiDimmedView;
import com.milevo.payapp.widget.RoundRectView;

public class CardUiHelper {
    /**
     * Used for the account number and its title unless the card's viewTextType matches the
     * highlight type.
     */
    public static int textColorDefault;
    public static int textColorHighlight;

    static {
        int defaultSeed = PadSeed.get();
        // The same (a | c) & (~a | ~c) form, so defaultKey is the seed XOR a constant.
        short defaultKey = (short) ((defaultSeed | 0x4be3) & (~defaultSeed | ~19427));
        // decodes an obfuscated string
        int[] defaultCodes = new int["".length()];
        CodePointReader defaultReader = new CodePointReader("");
        int defaultLength = 0;
        while (defaultReader.hasNext()) {
            int codePoint = defaultReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // (k & k) + (k | k) is 2k, so each code is the mapped value plus twice defaultKey plus
            // the index.
            defaultCodes[defaultLength] = mapper.fromValue((defaultKey & defaultKey) + (defaultKey | defaultKey) + defaultLength + mapper.toValue(codePoint));
            defaultLength++;
        }
        // Color.parseColor throws IllegalArgumentException on text it can't parse, and here that
        // would fail class initialization.
        textColorDefault = Color.parseColor(new String(defaultCodes, 0, defaultLength));
        short base = (short) (MaskSeed.get() ^ 0xffffd170);
        int stepSeed = MaskSeed.get();
        short step = (short) (~-27672 & stepSeed | ~stepSeed & ~0x6c17);
        // decodes an obfuscated string
        int[] highlightCodes = new int["".length()];
        CodePointReader highlightReader = new CodePointReader("");
        int highlightLength = 0;
        while (highlightReader.hasNext()) {
            int codePoint = highlightReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            int scaled = highlightLength * step;
            // Subtracts scaled ^ base (the same XOR identity), where scaled is the index times
            // step.
            highlightCodes[highlightLength] = mapper.fromValue(value - ((scaled | base) & (~scaled | ~base)));
            // Equals highlightLength + 1 by (a & b) + (a | b) = a + b.
            highlightLength = (highlightLength & 1) + (highlightLength | 1);
        }
        textColorHighlight = Color.parseColor(new String(highlightCodes, 0, highlightLength));
    }

    public static void loadCardImage(View view, CardInfo6 card) {
        // view then card, the order case 4 reads them.
        handle(339644, view, card);
    }

    /**
     * 카드 데이터를 바인딩.
     */
    public static void bindCard(View view, CardInfo6 card, AuthUtils.CardUiType cardUiType, boolean isFitImage) {
        // Arguments follow case 5's order; isFitImage is boxed here and unboxed there.
        handle(84915, view, card, cardUiType, isFitImage);
    }

    /**
     * Arguments are read by position and cast, so a wrong type or a short array throws
     * ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    Activity activity = (Activity) args[0];
                    View view = (View) args[1];
                    CardInfo6 card = (CardInfo6) args[2];
                    AuthUtils.CardUiType cardUiType = (AuthUtils.CardUiType) args[3];
                    // A switch on a null enum throws NullPointerException. The four listed types
                    // are rebound with isFitImage true; other types skip binding but still reach
                    // the overlay check.
                    switch (cardUiType) {
                        case Big:
                        case Normal:
                        case Small:
                        case Small_Edit:
                            bindCard(view, card, cardUiType, true);
                            break;
                        default:
                            break;
                    }
                    // Layouts without dimmedView return null here and skip the overlay.
                    View dimmedView = view.findViewById(AppResources5.id.dimmedView);
                    if (dimmedView != null) {
                        short firstKey = (short) (ShiftSeed.get() ^ 0x1dc8);
                        int secondSeed = ShiftSeed.get();
                        // The card's event image URL is compared as the argument of equals, so a
                        // null URL gives false and the overlay is hidden.
                        if (OffsetDecoder.decode("", firstKey, (short) (~6611 & secondSeed | ~secondSeed & 0x19d3)).equals(card.getEventImageUrl())) {
                            dimmedView.setVisibility(View.VISIBLE);
                            if (dimmedView instanceof AccountCertiDimmedView) {
                                ((AccountCertiDimmedView) dimmedView).dimmedAction = new LauncherAction(activity, card);
                            }
                            // Leaves case 3 so the GONE call below is skipped.
                            break;
                        }
                        dimmedView.setVisibility(View.GONE);
                    }
                    break;
                }
            case 4:
                {
                    View view = (View) args[0];
                    CardInfo6 card = (CardInfo6) args[1];
                    ImageView imageView = (ImageView) view.findViewById(AppResources5.id.viewDataImg);
                    String cardImageUrl = card.getPinNoFormatted();
                    ImageLoader2.getInstance().loadWithAppContext(imageView, cardImageUrl);
                    break;
                }
            case 5:
                {
                    View view = (View) args[0];
                    CardInfo6 card = (CardInfo6) args[1];
                    AuthUtils.CardUiType cardUiType = (AuthUtils.CardUiType) args[2];
                    boolean isFitImage = (Boolean) args[3];
                    // The bank type comes from the card's getDefaultLabel; a null result would
                    // throw at the switch further down.
                    BankTypes.SendMoneyBankType bankType = BankTypes.SendMoneyBankType.getBankByCode(card.getDefaultLabel());
                    ImageView bankLogoImageView = (ImageView) view.findViewById(AppResources5.id.bankLogo);
                    TextView bankLogoTextView = (TextView) view.findViewById(AppResources5.id.bankLogoTxt);
                    RoundedImageView bottomBgView = (RoundedImageView) view.findViewById(AppResources5.id.bottomBg);
                    RoundRectView rectBg = (RoundRectView) view.findViewById(AppResources5.id.cardBgRectView);
                    RoundedImageView cardBgImageView = (RoundedImageView) view.findViewById(AppResources5.id.cardBgImageView);
                    // Only textAccountTitle is null-checked below; the other views are used
                    // directly.
                    TextView textAccountTitle = (TextView) view.findViewById(AppResources5.id.accountNumberTitle);
                    String viewType = card.viewType;
                    int firstSeed = OffsetSeed.get();
                    short firstKey = (short) ((firstSeed | 0xffffd7e6) & (~firstSeed | ~-10266));
                    // decodes an obfuscated string
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The ~a & b | ~b & a form is XOR, and the loop below adds value to it, so
                        // each code is value + (index ^ firstKey).
                        int mixed = ~firstLength & firstKey | ~firstKey & firstLength;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        firstCodes[firstLength] = mapper.fromValue(mixed);
                        firstLength++;
                    }
                    // Falling out of both ifs runs the image-background code; the bank-style path
                    // leaves with break backgroundStyle and skips it.
                    backgroundStyle: {
                        if (!new String(firstCodes, 0, firstLength).equals(viewType)) {
                            short secondKey = (short) (OffsetSeed.get() ^ 0xfffffa09);
                            // decodes an obfuscated string
                            int[] secondCodes = new int["".length()];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toValue(codePoint);
                                short tableValue = KeyTable.values[secondLength % KeyTable.values.length];
                                // 2 * secondKey + index, XORed with the KeyTable entry on the next
                                // line, then added to value by the identity at the assignment.
                                int shifted = (secondKey & secondKey) + (secondKey | secondKey) + secondLength;
                                int mixed = ~shifted & tableValue | ~tableValue & shifted;
                                secondCodes[secondLength] = mapper.fromValue((mixed & value) + (mixed | value));
                                secondLength++;
                            }
                            // The bank-colored rectangle is used only when viewType matches
                            // neither decoded string; a match with either gives the image
                            // background.
                            if (!new String(secondCodes, 0, secondLength).equals(viewType)) {
                                // 카드 배경
                                rectBg.setVisibility(View.VISIBLE);
                                cardBgImageView.setVisibility(View.GONE);
                                switch (bankType) {
                                    // The DEFAULT type shows the corporation name as text instead
                                    // of a logo; every other type shows its biBigResId image.
                                    case DEFAULT:
                                        bankLogoImageView.setVisibility(View.GONE);
                                        bankLogoTextView.setVisibility(View.VISIBLE);
                                        bankLogoTextView.setText(card.corporationName);
                                        break;
                                    default:
                                        bankLogoTextView.setVisibility(View.GONE);
                                        bankLogoImageView.setVisibility(View.VISIBLE);
                                        bankLogoImageView.setImageResource(bankType.biBigResId);
                                        break;
                                }

                                // 가는 줄
                                bottomBgView.setVisibility(View.VISIBLE);
                                bottomBgView.setImageResource(bankType.bgBottomLineResId);

                                // 카드 배경
                                rectBg.setColor(Color.parseColor(bankType.biColor));

                                // Only Normal shows the vertical view here; the image branch makes
                                // it INVISIBLE, which keeps its layout space.
                                if (cardUiType == AuthUtils.CardUiType.Normal) {
                                    view.findViewById(AppResources5.id.vertical).setVisibility(View.VISIBLE);
                                }
                                break backgroundStyle;
                            }
                        }
                        rectBg.setVisibility(View.GONE);
                        cardBgImageView.setVisibility(View.VISIBLE);
                        // FIT_XY stretches the image to the view bounds; with isFitImage false the
                        // scale type is left as it was.
                        if (isFitImage) {
                            cardBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        bankLogoImageView.setVisibility(View.GONE);
                        bankLogoTextView.setVisibility(View.GONE);
                        bottomBgView.setVisibility(View.GONE);

                        ImageLoader2.getInstance().loadWithAppContext(cardBgImageView, card.backgroundImageUrl);
                        View vertical = view.findViewById(AppResources5.id.vertical);
                        if (vertical != null) {
                            vertical.setVisibility(View.INVISIBLE);
                        }
                    }
                    TextView tiAccountNumber = (TextView) view.findViewById(AppResources5.id.accountNumber);
                    AuthUtils.CardUiType smallEditType = AuthUtils.CardUiType.Small_Edit;
                    int highlightSeed = PadSeed.get();
                    // Decoded on each call and compared with viewTextType for both the number and
                    // its title.
                    String highlightTextType = KeyedDecoder.decodeSingle("", (short) ((highlightSeed | 0x5557) & (~highlightSeed | ~21847)));
                    // For Small_Edit the account number view is left untouched, neither shown nor
                    // filled; for the other types it must exist or setVisibility throws.
                    if (cardUiType != smallEditType) {
                        tiAccountNumber.setVisibility(View.VISIBLE);
                        tiAccountNumber.setText(card.formatPinNo);
                        if (highlightTextType.equals(card.viewTextType)) {
                            tiAccountNumber.setTextColor(textColorHighlight);
                        } else {
                            tiAccountNumber.setTextColor(textColorDefault);
                        }
                    }
                    if (textAccountTitle != null) {
                        if (highlightTextType.equals(card.viewTextType)) {
                            textAccountTitle.setTextColor(textColorHighlight);
                            // Skips the default color once the highlight is applied.
                            break;
                        }
                        textAccountTitle.setTextColor(textColorDefault);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void updateDimmedView(Activity activity, View rowView, CardInfo6 paymentMethod2, AuthUtils.CardUiType cardUiType) {
        // activity, rowView, card, cardUiType: the order case 3 reads them.
        handle(1188743, activity, rowView, paymentMethod2, cardUiType);
    }
}
