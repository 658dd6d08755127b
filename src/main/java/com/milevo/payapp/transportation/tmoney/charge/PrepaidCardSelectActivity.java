/*
 * Lets the user pick a card to charge a transit card, with credit and check tabs. Each tab has an
 * alliance grid that shows fees and a non-alliance grid that does not. onCreate binds the tabs,
 * the four grids and the next button, loads the stored card groups, shows a loading dialog and
 * starts CardGridLoader with a CardLoadCallback. showCreditCards and showCheckCards take delivered
 * CardGroupItem lists and combine them with the stored groups to fill one tab's grids.
 * selectCardType switches the active tab and clears every grid selection. Instance methods forward
 * fixed ids to handleCall, which switches on the id's remainder modulo a seed-derived value.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.TmoneyCardGridAllianceView;
import com.milevo.payapp.widget.TmoneyCardGridNotAllianceView;
import com.fenlera.TmoneyInfo;
import com.fenlera.dto.CreditCardGroupDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.CardGridLoader;
import app.ui.CardGroupItem;
import app.ui.CardGroupRepository;
import app.ui.CardLoadCallback;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CheckAllianceSelectListener;
import app.ui.CheckNotAllianceSelectListener;
import app.ui.CheckTabClickListener;
import app.ui.CodePointIterator;
import app.ui.ColorSeed;
import app.ui.CommonSeed;
import app.ui.RequestParams3;
import app.ui.CreditAllianceSelectListener;
import app.ui.CreditNotAllianceSelectListener;
import app.ui.CreditTabClickListener;
import app.ui.DebugLog;
import app.ui.DispatchSeed;
import app.ui.FormatSeed;
import app.ui.KeyCipher;
import app.ui.MaskCipher;
import app.ui.NextClickListener;
import app.ui.PairCipher;
import app.ui.PrimarySeed;
import app.ui.StringCipher;

public class PrepaidCardSelectActivity extends TmoneyBaseActivity {
    /**
     * Built once per instance in the constructor and never reassigned.
     */
    public final String logTag;
    public TextView titleText;
    public Button creditCardTabButton;
    public Button checkCardTabButton;
    public TmoneyCardGridAllianceView creditCardAllianceGrid;
    public TmoneyCardGridNotAllianceView creditCardNotAllianceGrid;
    public TmoneyCardGridAllianceView checkCardAllianceGrid;
    public TmoneyCardGridNotAllianceView checkCardNotAllianceGrid;
    /**
     * Set from CardGroupRepository during setup; both show methods iterate it, so they throw a
     * NullPointerException if they run before it is set.
     */
    public List<CreditCardGroupDto> cardGroups;
    public Button nextButton;
    public CardTypes.TmoneyCardType cardType;
    public CardGroupItem cardGroupItem;
    public CreditCardGroupDto selectedCard;
    public TmoneyInfo tmoneyInfo;

    public PrepaidCardSelectActivity() {
        // shift and offset both come from the common seed, so each decoded code point is value +
        // shift + index + offset.
        short shift = (short) KeyCipher.mix(CommonSeed.value(), -9708);
        short offset = (short) (CommonSeed.value() ^ 0xffffbb55);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // adds index to shift bit by bit
            int sum = shift;
            int carry = index;
            // The loop ends when no carry bits remain; for shift 5 and index 3, 5^3 = 6 with carry
            // 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.toCodePoint(StringCipher.add(sum, value) + offset);
            // Advances index by one through the same helper used for the sum.
            index = StringCipher.add(index, 1);
        }
        logTag = new String(codePoints, 0, index);
    }

    public static void selectCardType(PrepaidCardSelectActivity activity, CardTypes.TmoneyCardType type) {
        // The activity and the type travel as the two varargs that the static handler casts back.
        handleStaticCall(161282, activity, type);
    }

    private void loadCards() {
        handleCall(606728, new Object[0]);
    }

    private void showCheckCards(List<CardGroupItem> items) {
        handleCall(168981, items);
    }

    private void showCreditCards(List<CardGroupItem> items) {
        handleCall(192022, items);
    }

    private void initViews() {
        handleCall(752663, new Object[0]);
    }

    // Switches the visible card grids to the given card type and resets the selection
    public static Object handleStaticCall(int id, Object... args) {
        // Only one case exists, and every other remainder returns null without touching the
        // activity.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 2:
                {
                    PrepaidCardSelectActivity activity = (PrepaidCardSelectActivity) args[0];
                    CardTypes.TmoneyCardType type = (CardTypes.TmoneyCardType) args[1];
                    // The enum's ordinal picks the branch. Ordinal 0 styles the credit tab as
                    // active and shows the credit grids, ordinal 1 does the same for the check
                    // tab, and any other ordinal changes neither tab styling nor grid visibility.
                    int ordinal = type.ordinal();
                    String inactiveColor = StringCipher.decode("", (short) StringCipher.mix(ColorSeed.value(), -28152));
                    // Color.parseColor throws IllegalArgumentException when a string is not a
                    // recognised color, so each decoded string must stay matched to its literal
                    // and key.
                    String activeColor = PairCipher.decodeSingle("/stuvwx", (short) (PrimarySeed.value() ^ 0x45b5));
                    switch (ordinal) {
                        case 0:
                            activity.creditCardTabButton.setBackgroundResource(2131234079);
                            activity.creditCardTabButton.setTextColor(Color.parseColor(activeColor));
                            activity.checkCardTabButton.setBackgroundResource(2131234078);
                            activity.checkCardTabButton.setTextColor(Color.parseColor(inactiveColor));
                            // 0 is View.VISIBLE and 8 is View.GONE.
                            activity.creditCardAllianceGrid.setVisibility(0);
                            activity.creditCardNotAllianceGrid.setVisibility(0);
                            activity.checkCardAllianceGrid.setVisibility(8);
                            // The hidden tab's grids are cleared right away, so no selection
                            // survives in a grid the user cannot see.
                            activity.checkCardAllianceGrid.clearSelection();
                            activity.checkCardNotAllianceGrid.setVisibility(8);
                            activity.checkCardNotAllianceGrid.clearSelection();
                            break;
                        case 1:
                            activity.creditCardTabButton.setBackgroundResource(2131234078);
                            activity.creditCardTabButton.setTextColor(Color.parseColor(inactiveColor));
                            activity.checkCardTabButton.setBackgroundResource(2131234079);
                            activity.checkCardTabButton.setTextColor(Color.parseColor(activeColor));
                            activity.checkCardAllianceGrid.setVisibility(0);
                            activity.checkCardNotAllianceGrid.setVisibility(0);
                            activity.creditCardAllianceGrid.setVisibility(8);
                            activity.creditCardAllianceGrid.clearSelection();
                            activity.creditCardNotAllianceGrid.setVisibility(8);
                            activity.creditCardNotAllianceGrid.clearSelection();
                            break;
                        default:
                            break;
                    }

                    // All four grids are cleared again whatever the ordinal, so even an unmatched
                    // type ends with no selection, and the next button is disabled.
                    activity.creditCardAllianceGrid.clearSelection();
                    activity.creditCardNotAllianceGrid.clearSelection();
                    activity.checkCardAllianceGrid.clearSelection();
                    activity.checkCardNotAllianceGrid.clearSelection();
                    activity.nextButton.setEnabled(false);
                    short shift = (short) KeyCipher.mix(ColorSeed.value(), -3831);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The loop below adds value bit by bit to base + index, so each code point
                        // becomes value + base + index.
                        int base = PairCipher.mix(shift, shift) + shift;
                        // (base & index) + (base | index) equals base + index.
                        int sum = (base & index) + (base | index);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.toCodePoint(sum);
                        index++;
                    }
                    // The next button's text color comes from this decoded string and is set right
                    // after the button is disabled.
                    activity.nextButton.setTextColor(Color.parseColor(new String(codePoints, 0, index)));
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes every call by its id to the matching implementation
    private Object handleCall(int id, Object... args) {
        int op = id % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (op) {
            case 8:
                // Shows the loading dialog, then starts the card load with a fresh request and a
                // callback holding this activity.
                ProgressDialogs.showLoading(this, false);
                CardGridLoader.load(this, new RequestParams3(), new CardLoadCallback(this));
                break;
            case 13:
                return 2131493236;
            case 14:
                return SubGnbType.TMONEY_CHARGE_TYPE_CARD;
            case 21:
                {
                    // Unchecked cast, so the caller must pass a List of CardGroupItem as the only
                    // argument.
                    List<CardGroupItem> items = (List) args[0];
                    List<CreditCardGroupDto> allianceCards = new ArrayList<>();
                    List<CardGroupItem> otherCards = new ArrayList<>();

                    // The non-alliance check grid gets every delivered item that has a check card.
                    for (CardGroupItem item : items) {
                        if (item.checkCard != null) {
                            otherCards.add(item);
                        }
                    }

                    // Alliance entries come from the stored groups, not from the delivered items:
                    // each group that is an alliance and has a check card.
                    Iterator groupIterator = this.cardGroups.iterator();

                    while (groupIterator.hasNext()) {
                        CreditCardGroupDto dto = (CreditCardGroupDto) groupIterator.next();

                        if (dto.isAlliance() && dto.getCheckcard() != null) {
                            allianceCards.add(dto);
                        }
                    }

                    // Only the alliance grid shows fees, and both grids are tagged as check-card
                    // grids before their lists are set.
                    this.checkCardAllianceGrid.setShowFee(true);
                    this.checkCardAllianceGrid.setCardType(CardTypes.TmoneyCardType.CHECK_CARD);
                    this.checkCardAllianceGrid.setList(allianceCards);
                    this.checkCardNotAllianceGrid.setShowFee(false);
                    this.checkCardNotAllianceGrid.setCardType(CardTypes.TmoneyCardType.CHECK_CARD);
                    this.checkCardNotAllianceGrid.setList(otherCards);
                    this.checkCardAllianceGrid.setOnCardSelectedListener(new CheckAllianceSelectListener(this));
                    this.checkCardNotAllianceGrid.setOnCardSelectedListener(new CheckNotAllianceSelectListener(this));
                    // The credit grids are hidden and both check grids cleared; the check grids'
                    // own visibility is not changed here.
                    this.creditCardAllianceGrid.setVisibility(8);
                    this.creditCardNotAllianceGrid.setVisibility(8);
                    this.checkCardAllianceGrid.clearSelection();
                    this.checkCardNotAllianceGrid.clearSelection();
                    break;
                }
            case 22:
                {
                    List<CardGroupItem> items = (List) args[0];
                    List<CreditCardGroupDto> allianceCards = new ArrayList<>();
                    List<CardGroupItem> otherCards = new ArrayList<>();
                    Iterator itemIterator = items.iterator();
                    String tag;

                    while (true) {
                        boolean hasNext = itemIterator.hasNext();
                        // The tag is decoded before the hasNext test so it is definitely assigned
                        // even when items is empty, because the group loop below logs with it.
                        tag = KeyCipher.decode("", (short) KeyCipher.mix(FormatSeed.value(), -7376),
                                (short) MaskCipher.mix(FormatSeed.value(), -21578));
                        if (!hasNext) {
                            break;
                        }
                        CardGroupItem item = (CardGroupItem) itemIterator.next();
                        // Logs each item's name, detail and check card code, with null when the
                        // item has no check card.
                        Object[] logArgs = {item.cardName, item.checkCard != null ? item.checkCard.code : null, item.detail};
                        short shift = (short) MaskCipher.mix(PrimarySeed.value(), 1645);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // The carry loop doubles shift, so each code point becomes value + 2 *
                            // shift + index; with shift 3, index 1 and value 10 that gives 17.
                            int base = shift;
                            int carry = shift;
                            while (carry != 0) {
                                int partial = base ^ carry;
                                carry = (base & carry) << 1;
                                base = partial;
                            }
                            int sum = base + index;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.toCodePoint(sum);
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        DebugLog.log(tag, new String(codePoints, 0, index), logArgs);

                        // The credit non-alliance grid takes every delivered item with a credit
                        // card, whether or not it also has a check card.
                        if (item.creditCard != null) {
                            otherCards.add(item);
                        }
                    }

                    Iterator groupIterator = this.cardGroups.iterator();

                    while (groupIterator.hasNext()) {
                        CreditCardGroupDto dto = (CreditCardGroupDto) groupIterator.next();
                        // Each stored group is logged with its name, alliance flag and both card
                        // codes, with null where a card is absent.
                        Object[] logArgs = {dto.getCardName(), dto.isAlliance(),
                                dto.getCheckcard() != null ? dto.getCheckcard().getCode() : null,
                                dto.getCreditcard() != null ? dto.getCreditcard().getCode() : null};
                        int seed = CommonSeed.value();
                        // This equals seed ^ 0xffffdeff, since -8449 is 0xffffdeff and (a | b) &
                        // (~a | ~b) is a ^ b.
                        short shift = (short) ((seed | 0xffffdeff) & (~seed | ~-8449));
                        short offset = (short) (CommonSeed.value() ^ 0xffffacfe);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Computes value - (shift + index) + offset, so the subtracted amount
                            // grows by one per position.
                            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (shift + index) + offset);
                            index++;
                        }
                        DebugLog.log(tag, new String(codePoints, 0, index), logArgs);

                        // Mirrors the check case: alliance groups that carry a credit card fill
                        // the fee-showing grid.
                        if (dto.isAlliance() && dto.getCreditcard() != null) {
                            allianceCards.add(dto);
                        }
                    }

                    this.creditCardAllianceGrid.setShowFee(true);
                    this.creditCardAllianceGrid.setCardType(CardTypes.TmoneyCardType.CREDIT_CARD);
                    this.creditCardAllianceGrid.setList(allianceCards);
                    this.creditCardNotAllianceGrid.setShowFee(false);
                    this.creditCardNotAllianceGrid.setCardType(CardTypes.TmoneyCardType.CREDIT_CARD);
                    this.creditCardNotAllianceGrid.setList(otherCards);
                    this.creditCardAllianceGrid.setOnCardSelectedListener(new CreditAllianceSelectListener(this));
                    this.creditCardNotAllianceGrid.setOnCardSelectedListener(new CreditNotAllianceSelectListener(this));
                    // Hides the check grids and clears the credit ones; the credit grids' own
                    // visibility is left as it was.
                    this.checkCardAllianceGrid.setVisibility(8);
                    this.checkCardNotAllianceGrid.setVisibility(8);
                    this.creditCardAllianceGrid.clearSelection();
                    this.creditCardNotAllianceGrid.clearSelection();
                    break;
                }
            case 23:
                // Repeats the onCreate binding and load without calling the parent or creating
                // TmoneyInfo, so each call rebinds the views, reloads the stored groups and starts
                // another load.
                this.titleText = (TextView) findViewById(2131303645);
                this.creditCardTabButton = (Button) findViewById(2131303649);
                this.checkCardTabButton = (Button) findViewById(2131303650);
                this.nextButton = (Button) findViewById(2131301058);
                this.creditCardAllianceGrid = (TmoneyCardGridAllianceView) findViewById(2131296557);
                this.checkCardAllianceGrid = (TmoneyCardGridAllianceView) findViewById(2131296556);
                this.creditCardNotAllianceGrid = (TmoneyCardGridNotAllianceView) findViewById(2131301099);
                this.checkCardNotAllianceGrid = (TmoneyCardGridNotAllianceView) findViewById(2131301098);
                this.titleText.setText(2131825533);
                this.creditCardTabButton.setText(2131825525);
                this.checkCardTabButton.setText(2131825527);
                // cardGroups is replaced before the load starts, so the show methods can read the
                // stored groups.
                this.cardGroups = CardGroupRepository.load(this);
                this.creditCardTabButton.setOnClickListener(new CreditTabClickListener(this));
                this.checkCardTabButton.setOnClickListener(new CheckTabClickListener(this));
                this.nextButton.setOnClickListener(new NextClickListener(this));
                ProgressDialogs.showLoading(this, false);
                CardGridLoader.load(this, new RequestParams3(), new CardLoadCallback(this));
                break;
            case 24:
                // The parent's onCreate runs before TmoneyInfo is created and before any view
                // lookup.
                super.onCreate((Bundle) args[0]);
                this.tmoneyInfo = new TmoneyInfo(this);
                this.titleText = (TextView) findViewById(2131303645);
                this.creditCardTabButton = (Button) findViewById(2131303649);
                this.checkCardTabButton = (Button) findViewById(2131303650);
                this.nextButton = (Button) findViewById(2131301058);
                this.creditCardAllianceGrid = (TmoneyCardGridAllianceView) findViewById(2131296557);
                this.checkCardAllianceGrid = (TmoneyCardGridAllianceView) findViewById(2131296556);
                this.creditCardNotAllianceGrid = (TmoneyCardGridNotAllianceView) findViewById(2131301099);
                this.checkCardNotAllianceGrid = (TmoneyCardGridNotAllianceView) findViewById(2131301098);
                this.titleText.setText(2131825533);
                this.creditCardTabButton.setText(2131825525);
                this.checkCardTabButton.setText(2131825527);
                this.cardGroups = CardGroupRepository.load(this);
                this.creditCardTabButton.setOnClickListener(new CreditTabClickListener(this));
                this.checkCardTabButton.setOnClickListener(new CheckTabClickListener(this));
                this.nextButton.setOnClickListener(new NextClickListener(this));
                // The loading dialog and the request start last, after every listener and the
                // cardGroups field are set.
                ProgressDialogs.showLoading(this, false);
                CardGridLoader.load(this, new RequestParams3(), new CardLoadCallback(this));
                break;
            default:
                // Unmatched remainders, not the original ids, are passed to the parent.
                return super.dispatch(op, args);
        }

        return null;
    }

    @Override
    public int getExtraLayoutId() {
        // Unboxes the Integer from the layout case, so a null result here would throw on unboxing.
        return (Integer) handleCall(622093, new Object[0]);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) handleCall(122894, new Object[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Bundle is the single vararg that the onCreate case casts back.
        handleCall(307224, bundle);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Ids routed through the parent type reach this class's cases first, and unmatched ones go
        // back up through super.dispatch.
        return handleCall(id, args);
    }
}
