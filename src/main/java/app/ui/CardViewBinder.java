/*
 * Binds card data onto card views: a safety-lock frame, an add-card button and a notification
 * image. The three public methods each pass an opcode and their arguments to handleEvent, which
 * picks a case by remainder and unpacks the arguments in order. The lock binding calls setImage on
 * the frame it found, so that frame must contain the img_noti view.
 */
package app.ui;

import cq.CardInfo6;

import app.AppResources5;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class CardViewBinder {
    /**
     * Decoded once in the static initializer from a literal and a seed from StaticSeed.
     */
    public static final String EMPTY;

    static {
        int seed = StaticSeed.value();
        EMPTY = StringDecoderU.transformStringWithTable("", (short) (~13121 & seed | ~seed & 0x3341));
    }

    public static void bindSafetyLock(View cardView, CardInfo6 card) {
        handleEvent(1067444, cardView, card);
    }

    public static void bindAddCard(View addCardButton, String cardCode, ArsCallInfo arsInfo) {
        handleEvent(303253, addCardButton, cardCode, arsInfo);
    }

    public static void setImage(View cardView, int imgResId) {
        handleEvent(667155, cardView, imgResId);
    }

    public static Object handleEvent(int opcode, Object... arein) {
        // The remainder of the opcode by a divisor built from MersenneRandom.nextInt() selects
        // case 3, 4 or 5; any other value returns null.
        switch (opcode % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 3:
                View view = (View) arein[0];
                String cardCode = (String) arein[1];
                ArsCallInfo arsInfo = (ArsCallInfo) arein[2];
                // A null view returns at once, and no listener is set.
                if (view != null) {
                    if (arsInfo != null) {
                        int typeSeed = RegisterBank.computeIntHash();
                        int typeSeed2 = RegisterBank.computeIntHash();
                        // The card image is loaded only when the ARS card type equals a decoded
                        // type string and cardList has at least one entry; the first entry's
                        // cardCode picks the image.
                        if (StringDecoder2.decodeWithKeyB("", (short) ((typeSeed | 0x5478) & (~typeSeed | ~21624)), (short) (~1435 & typeSeed2 | ~typeSeed2 & 0x59b)).equals(arsInfo.getCardType())) {
                            ImageView imgCard = (ImageView) view.findViewById(AppResources5.id.img_icon_card_plus);
                            ArrayList<CardInfo5> codeList = arsInfo.cardList;
                            if (!(imgCard == null || codeList == null || codeList.size() <= 0)) {
                                AuthUtils.loadCardImage(imgCard, codeList.get(0).cardCode);
                            }
                        }
                    }
                    // The add-card listener is set whether or not arsInfo is present or matches.
                    view.findViewById(AppResources5.id.btn_add_card).setOnClickListener(new AddCardClickListener(cardCode));
                    break;
                }
                return null;
            case 4:
                View cardView = (View) arein[0];
                CardInfo6 card = (CardInfo6) arein[1];
                // If the view has no such frame, the case returns without changing anything.
                View safetLockLayout = cardView.findViewById(AppResources5.id.frame_safety_lock);
                if (safetLockLayout != null) {
                    if (card != null) {
                        int lockSeed = MersenneRandom.nextInt();
                        short key = (short) (~-18474 & lockSeed | ~lockSeed & ~0x4829);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[index] = codec.fromCode(codec.toCode(c) - (key + index));
                            index++;
                        }
                        // The event name is compared ignoring case. A match shows the frame (0 is
                        // View.VISIBLE) with the safe-lock image and skips the notice check.
                        if (new String(codes, 0, index).equalsIgnoreCase(card.getEventName())) {
                            safetLockLayout.setVisibility(0);
                            setImage(safetLockLayout, AppResources5.drawable.img_safe_lock);
                            break;
                        }
                    }
                    if (card != null) {
                        short key = (short) (RegisterBank.computeIntHash() ^ 0x7686);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            codes[index] = codec.fromCode(codec.toCode(c) - (key + key + key + index));
                            index++;
                        }
                        // Checked only when the event name did not match; an exact match with the
                        // notice shows the day-lock image instead.
                        if (new String(codes, 0, index).equals(card.getNotice())) {
                            safetLockLayout.setVisibility(0);
                            setImage(safetLockLayout, AppResources5.drawable.img_day_lock);
                            break;
                        }
                    }
                    // With neither match, or no card, the frame is hidden with View.GONE.
                    safetLockLayout.setVisibility(8);
                    break;
                }
                return null;
            case 5:
                View notiTag = (View) arein[0];
                int drawId = ((Integer) arein[1]).intValue();
                ImageView imgNoti = (ImageView) notiTag.findViewById(AppResources5.id.img_noti);
                // A drawable id of 0 hides the image view and any other id shows it; in both cases
                // the id is then set as the image resource.
                if (drawId == 0) {
                    imgNoti.setVisibility(8);
                } else {
                    imgNoti.setVisibility(0);
                }
                imgNoti.setImageResource(drawId);
                break;
        }
        return null;
    }
}
