/*
 * Drives a screen that lists the user's cards and shows one of five panels: empty with retry,
 * unknown, certification needed, no cards, or the card list. Every public or overridden method
 * forwards a fixed command number, plus its arguments, to one of two switch methods: handleStatic
 * for static helpers and handle for instance work and lifecycle callbacks. On create, the views
 * are looked up, the Unknown panel is shown and a state refresh runs, which requests the card list
 * and later feeds the response into the panel choice. A local broadcast receiver is registered on
 * create and unregistered on destroy, and certification results arriving through onActivityResult
 * open a completion screen before the list is reloaded.
 */
package com.milevo.payapp.menu.point.card;

import app.ui.Empty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.menu.TitleMenuView;

import java.util.ArrayList;

import app.ui.ActivityNavigator;
import app.ui.ActivityStateChecker;
import app.ui.ApiRequester;
import app.ui.IntMath;
import app.ui.CardApiClient;
import app.ui.CardBroadcastReceiver;
import app.ui.CardItem;
import app.ui.CardListCallback;
import app.ui.CardListPrimaryClickListener;
import app.ui.CardListRefreshListener;
import app.ui.CardListResponse;
import app.ui.CardListSecondaryClickListener;
import app.ui.CardRefreshCallback;
import app.ui.CardViewState;
import app.ui.CertClickListener;
import app.ui.CertResult;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.FooterClickListener;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.ListScrollListener;
import app.ui.ModulusSeed;
import app.ui.NoCardPrimaryClickListener;
import app.ui.NoCardSecondaryClickListener;
import app.ui.PaycoCardListAdapter;
import app.ui.ReportedCard;
import app.ui.ResponseCallback;
import app.ui.RetryClickListener;
import app.ui.SecretKeys;
import app.ui.SeedHolder;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StateCheckCallback;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TitleRightClickListener;

public class PaycoCardActivity extends SubGnbActivity {
    /**
     * Built once in the static initializer below from runtime key values; nothing shown in this
     * file reads it.
     */
    public static final String textKey;
    public View footerView;
    public View emptyView;
    public View unknownView;
    public PaycoCardListAdapter cardAdapter;
    /**
     * Holds the state most recently applied by the view-state case of handleStatic; it is written
     * before any panel is toggled.
     */
    public CardViewState viewState;
    /**
     * Stays null until the HasCard branch of the view-state case, or the card-list setup case of
     * handle, looks it up, which is why the stop-refreshing case checks for null.
     */
    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public View noCardView;
    public View cardListView;
    public View needCertView;
    /**
     * Created with this activity and registered with LocalBroadcastManager in the create case of
     * handle, then unregistered in the destroy case, so the two cases must stay paired.
     */
    public BroadcastReceiver cardReceiver = new CardBroadcastReceiver(this);
    /**
     * Read by the refresh-state case: while false, a first card-list request is made through
     * ApiRequester; once true, the lighter refresh path through CardApiClient is used instead.
     */
    public boolean initialized = false;

    static {
        // The second argument is the XOR of the two constants, written in or/and form; the result
        // is mixed with the SecretKeys value to form the key.
        int key = IntMath2.mix(SecretKeys.value(), (0x2b244090 | 0x650b3a55) & (~723796112 | ~1695234645));
        int seed = KeyProvider2.value();
        // (~key & seed) | (~seed & key) is key XOR seed, cut to 16 bits to give the base shift.
        short shift = (short) (~key & seed | ~seed & key);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        // Decodes the key character by character
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is mapped to a code, moved down by the base shift plus its position,
            // and mapped back; so position 0 is shifted by shift, position 1 by shift + 1, and so
            // on.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (shift + length));
            length = IntMath.add(length, 1);
        }
        textKey = new String(codes, 0, length);
    }

    /**
     * Thin wrapper: the command number only selects a case through its remainder in handleStatic.
     */
    public static void stopRefreshing(PaycoCardActivity activity) {
        handleStatic(683526, activity);
    }

    private void checkActivityState() {
        handle(284188);
    }

    /**
     * Dispatches static helpers: the command is reduced modulo a runtime divisor and the remainder
     * picks a case. Only the new-intent case returns a value; every other case that is matched
     * returns null through intent, and unmatched remainders return null directly.
     */
    public static Object handleStatic(int command, Object... args) {
        Intent intent = null;
        // The divisor depends on ModulusSeed.value(), so changing that value changes which case
        // every wrapper's fixed command reaches.
        switch (command % (0xa00ffc5f ^ ModulusSeed.value())) {
            case 6:
                {
                    SwipeRefreshLayout refreshLayout = ((PaycoCardActivity) args[0]).swipeRefreshLayout;
                    // Null until a card-list panel has been set up, so stopping the refresh before
                    // then is a no-op.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    intent = new Intent(context, PaycoCardActivity.class);
                    break;
                }
            case 23:
                {
                    PaycoCardActivity activity = (PaycoCardActivity) args[0];
                    // First load goes through ApiRequester with a CardListCallback wrapped in a
                    // ResponseCallback; later loads reuse refreshCards.
                    if (!activity.initialized) {
                        CardListCallback callback = new CardListCallback(activity);
                        ApiRequester.request(activity, new RequestParams3(), new ResponseCallback(callback));
                        break;
                    }
                    refreshCards(activity);
                    break;
                }
            case 26:
                {
                    PaycoCardActivity activity = (PaycoCardActivity) args[0];
                    CardListResponse response = (CardListResponse) args[1];
                    // A missing response is treated as a failed load and shows the Empty panel
                    // with its retry button.
                    if (response == null) {
                        setViewState(activity, CardViewState.Empty);
                        break;
                    }
                    ArrayList list = response.cardList;
                    // A null or empty card list falls through to the NoCard panel below; only a
                    // non-empty list shows the list panel.
                    if (list != null && list.size() != 0) {
                        setViewState(activity, CardViewState.HasCard);
                        ((TextView) activity.cardListView.findViewById(2131303918))
                                .setText(StringDecoder.decode("", (short) StringDecoder.mix(SeedSource.value(), -12635),
                                (short) IntMath2.mix(SeedSource.value(), -24901)) + list.size()
                                + StringDecoder2.decode("", (short) IntMath.mix(SeedHolder.value(), 21453)));
                        ListView view = (ListView) activity.cardListView.findViewById(2131300563);
                        // A new adapter replaces the old one on every response, and the field
                        // keeps the latest adapter for the listeners.
                        view.setAdapter(activity.cardAdapter = new PaycoCardListAdapter(activity, list));
                        // Removing the footer before adding it stops repeated responses from
                        // stacking several copies of the same footer view.
                        view.removeFooterView(activity.footerView);
                        view.addFooterView(activity.footerView);
                        view.getViewTreeObserver().addOnScrollChangedListener(new ListScrollListener(activity, view));
                        break;
                    }
                    // Reached when the response exists but its list is null or has zero entries.
                    setViewState(activity, CardViewState.NoCard);
                    break;
                }
            case 29:
                {
                    PaycoCardActivity activity = (PaycoCardActivity) args[0];
                    CardViewState state = activity.viewState = (CardViewState) args[1];
                    // Everything is hidden first so that, for each of the five named states,
                    // exactly one panel ends up visible; the title's right button is shown only
                    // for HasCard. Visibility 8 is View.GONE and 0 is View.VISIBLE.
                    activity.titleMenuView.setRightButtonVisible(false);
                    activity.emptyView.setVisibility(8);
                    activity.unknownView.setVisibility(8);
                    activity.needCertView.setVisibility(8);
                    activity.noCardView.setVisibility(8);
                    activity.cardListView.setVisibility(8);
                    switch (state) {
                        case Empty:
                            activity.emptyView.setVisibility(0);
                            ((EmptyView) activity.emptyView.findViewById(2131298520))
                                    .setRetryButtonOnClickListener(new RetryClickListener(activity));
                            break;
                        case Unknown:
                            activity.unknownView.setVisibility(0);
                            break;
                        case NeedCert:
                            activity.needCertView.setVisibility(0);
                            activity.needCertView.findViewById(2131297087).setOnClickListener(new CertClickListener(activity));
                            break;
                        case NoCard:
                            activity.noCardView.setVisibility(0);
                            activity.noCardView.findViewById(2131299144).setOnClickListener(new NoCardPrimaryClickListener(activity));
                            activity.noCardView.findViewById(2131297143).setOnClickListener(new NoCardSecondaryClickListener(activity));
                            break;
                        case HasCard:
                            {
                                activity.cardListView.setVisibility(0);
                                // Only the card-list state exposes the title's right button, whose
                                // text is decoded below.
                                activity.titleMenuView.setRightButtonVisible(true);
                                TitleMenuView titleMenuView = activity.titleMenuView;
                                int seed = ModulusSeed.value();
                                // (seed | C) & (~seed | ~C) is seed XOR C; the same form gives
                                // offset on the next lines.
                                short shift = (short) ((seed | 0xffffc91f) & (~seed | ~-14049));
                                int seed2 = ModulusSeed.value();
                                short offset = (short) ((seed2 | 0xfffff3ec) & (~seed2 | ~-3092));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each code is raised by shift plus its position and then
                                    // lowered by offset before being mapped back.
                                    codes[length] = codec.fromCode(StringDecoder2.add(shift + length, codec.toCode(codePoint)) - offset);
                                    length = StringDecoder2.add(length, 1);
                                }
                                titleMenuView.setRightText(new String(codes, 0, length));
                                activity.titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(activity));
                                activity.cardListView.findViewById(2131299144).setOnClickListener(new CardListPrimaryClickListener(activity));
                                activity.cardListView.findViewById(2131304456).setOnClickListener(new CardListSecondaryClickListener(activity));
                                (activity.swipeRefreshLayout = (BaseSwipeRefreshLayout) activity.cardListView.findViewById(2131303293))
                                        .setOnRefreshListener(new CardListRefreshListener(activity));
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            case 30:
                {
                    PaycoCardActivity activity = (PaycoCardActivity) args[0];
                    // Refresh path used after the first load; CardRefreshCallback receives the
                    // result.
                    CardApiClient.request(activity, new RequestParams3(), new CardRefreshCallback(activity));
                    break;
                }
            default:
                return null;
        }
        return intent;
    }

    /**
     * Instance dispatcher using the same modulo routing as handleStatic. Getter cases put a value
     * in result; lifecycle cases call the matching super method. Any remainder it does not handle
     * goes to super.dispatch with the reduced index, not the original command.
     */
    private Object handle(int command, Object... args) {
        Object result = null;
        int index = command % (0xa00ffc5f ^ ModulusSeed.value());
        switch (index) {
            case 8:
                ((EmptyView) emptyView.findViewById(2131298520)).setRetryButtonOnClickListener(new RetryClickListener(this));
                break;
            case 13:
                // Layout resource id returned by getNoFragmentResId.
                result = 2131494731;
                break;
            case 14:
                result = SubGnbType.PAYCO_CARD;
                break;
            case 21:
                {
                    this.titleMenuView.setRightButtonVisible(true);
                    TitleMenuView titleMenuView = this.titleMenuView;
                    int seed = SeedSource.value();
                    // Sets the same title right text as the HasCard branch of the view-state case,
                    // decoded here with a different helper.
                    titleMenuView.setRightText(IntMath.decode("", (short) (~-16918 & seed | ~seed & ~0x4215)));
                    this.titleMenuView.setTitleRightButtonClickListener(new TitleRightClickListener(this));
                    cardListView.findViewById(2131299144).setOnClickListener(new CardListPrimaryClickListener(this));
                    cardListView.findViewById(2131304456).setOnClickListener(new CardListSecondaryClickListener(this));
                    (swipeRefreshLayout = (BaseSwipeRefreshLayout) cardListView.findViewById(2131303293)).setOnRefreshListener(new CardListRefreshListener(this));
                    break;
                }
            case 22:
                needCertView.findViewById(2131297087).setOnClickListener(new CertClickListener(this));
                break;
            case 24:
                noCardView.findViewById(2131299144).setOnClickListener(new NoCardPrimaryClickListener(this));
                noCardView.findViewById(2131297143).setOnClickListener(new NoCardSecondaryClickListener(this));
                break;
            case 25:
                // Repeats the view lookup done in the create case: find the five panels, inflate
                // the footer, show Unknown and start a state refresh.
                emptyView = findViewById(2131299112);
                unknownView = findViewById(2131299305);
                needCertView = findViewById(2131299194);
                noCardView = findViewById(2131299198);
                cardListView = findViewById(2131299145);
                (footerView = LayoutInflater.from(this).inflate(2131494738, null)).setOnClickListener(new FooterClickListener(this));
                // Unknown is shown before the refresh so that a panel is visible while the request
                // is pending.
                setViewState(this, CardViewState.Unknown);
                refreshState(this);
                break;
            case 27:
                {
                    ArrayList list = (ArrayList) args[0];
                    ((TextView) cardListView.findViewById(2131303918))
                            .setText(StringDecoder.decodePair("", (short) IntMath.mix(SeedHolder.value(), 17908), (short) IntMath2.mix(SeedHolder.value(), 15225))
                            + list.size() + IntMath2.decode("", (short) (KeyProvider.value() ^ 0x7fa7)));
                    ListView view = (ListView) cardListView.findViewById(2131300563);
                    view.setAdapter(cardAdapter = new PaycoCardListAdapter(this, list));
                    // Remove-then-add keeps a single footer even when the list is shown again.
                    view.removeFooterView(footerView);
                    view.addFooterView(footerView);
                    view.getViewTreeObserver().addOnScrollChangedListener(new ListScrollListener(this, view));
                    break;
                }
            case 28:
                // Passes false to ActivityStateChecker and handles the outcome in
                // StateCheckCallback.
                ActivityStateChecker.check(this, false, new StateCheckCallback(this));
                break;
            case 31:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // The superclass handles the result first; this activity then reacts only to
                    // two request codes.
                    super.onActivityResult(requestCode, resultCode, data);
                    // Request 201 refreshes the panel state only when the result code is 310; any
                    // other result for 201 is ignored.
                    if (requestCode == 201) {
                        if (resultCode == 310) {
                            refreshState(this);
                        }
                        break;
                    }
                    // Request 33649 is handled only with -1, which is Activity.RESULT_OK.
                    if (requestCode == 33649 && resultCode == -1) {
                        int seed = SeedProvider.value();
                        // (seed | 0x15c5) & (~seed | ~5573) is seed XOR 0x15c5, since 5573 is
                        // 0x15c5; the loop then subtracts twice that shift plus the position.
                        short shift = (short) ((seed | 0x15c5) & (~seed | ~5573));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(StringDecoder2.add(shift, shift), length));
                            length = StringDecoder2.add(length, 1);
                        }
                        // The result extras are read from a nested Bundle; if it is absent, the
                        // completion screen is skipped and the list is still refreshed below.
                        Bundle bundleExtra = data.getBundleExtra(new String(codes, 0, length));
                        if (bundleExtra != null) {
                            short firstKey = (short) IntMath2.mix(SeedHolder.value(), 20509);
                            int holderSeed = SeedHolder.value();
                            // This string names the outcome and is compared below against two
                            // decoded constants.
                            String string = bundleExtra.getString(IntMath2.decode("", firstKey,
                                    (short) ((holderSeed | 0x1dca) & (~holderSeed | ~7626))));
                            short resultShift = (short) (SeedProvider.value() ^ 0x26f3);
                            int[] resultCodes = new int["".length()];
                            CodePointIterator resultIterator = new CodePointIterator("");
                            int resultLength = 0;
                            while (resultIterator.hasNext()) {
                                int codePoint = resultIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Here the shift is tripled before the position is added, unlike
                                // the doubled shift used for the bundle key.
                                resultCodes[resultLength] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(resultShift + resultShift + resultShift, resultLength));
                                // Increments resultLength by one using bitwise addition
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = resultLength ^ carry;
                                    carry = (resultLength & carry) << 1;
                                    resultLength = sum;
                                }
                            }
                            // The completion screen opens only when this CertResult and its card
                            // are both present.
                            CertResult serializable = (CertResult) bundleExtra.getSerializable(new String(resultCodes, 0, resultLength));
                            if (serializable != null) {
                                ReportedCard card = serializable.card;
                                if (card != null) {
                                    // Fail is the default; it changes only when the outcome string
                                    // matches one of the two constants below.
                                    PaycoCardCompleteActivity.CompleteType completeType = PaycoCardCompleteActivity.CompleteType.Fail;
                                    short lostShift = (short) IntMath.mix(SeedSource.value(), -14877);
                                    int[] lostCodes = new int[""
                                            .length()];
                                    CodePointIterator lostIterator = new CodePointIterator("");
                                    int lostLength = 0;
                                    while (lostIterator.hasNext()) {
                                        int codePoint = lostIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        lostCodes[lostLength] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(lostShift, lostLength));
                                        lostLength = IntMath.add(lostLength, 1);
                                    }
                                    // A match here selects SuccessReportLost and skips the second
                                    // comparison.
                                    if (new String(lostCodes, 0, lostLength).equals(string)) {
                                        completeType = PaycoCardCompleteActivity.CompleteType.SuccessReportLost;
                                    } else {
                                        int clearSeed = SeedProvider.value();
                                        short clearShift = (short) ((clearSeed | 0x374b) & (~clearSeed | ~14155));
                                        int[] clearCodes = new int["".length()];
                                        CodePointIterator clearIterator = new CodePointIterator("");
                                        int clearLength = 0;
                                        while (clearIterator.hasNext()) {
                                            int codePoint = clearIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int code = codec.toCode(codePoint);
                                            // The carry loop adds clearShift to itself, so doubled
                                            // ends as twice clearShift; for example, 3 gives sum 0
                                            // and carry 6, then sum 6 and carry 0, ending at 6.
                                            int doubled = clearShift;
                                            int addend = clearShift;
                                            while (addend != 0) {
                                                int sum = doubled ^ addend;
                                                addend = (doubled & addend) << 1;
                                                doubled = sum;
                                            }
                                            int offset = StringDecoder2.add(IntMath.mix(doubled, clearShift), clearLength);
                                            // (offset & code) + (offset | code) equals offset +
                                            // code; for example, 5 and 3 give 1 + 7 = 8.
                                            clearCodes[clearLength] = codec.fromCode((offset & code) + (offset | code));
                                            clearLength = IntMath.add(clearLength, 1);
                                        }
                                        if (new String(clearCodes, 0, clearLength).equals(string)) {
                                            // If neither constant matches, completeType stays
                                            // Fail, but the completion screen still opens.
                                            completeType = PaycoCardCompleteActivity.CompleteType.SuccessClearReportLost;
                                        }
                                    }
                                    // Passes the outcome together with the card's id, name and
                                    // status from the CertResult.
                                    ActivityNavigator.startComplete(this, completeType, card.cardId, card.cardName, card.cardStatus);
                                }
                            }
                        }
                        // Runs for every OK result of request 33649, whether or not the extras
                        // were present.
                        refreshCards(this);
                    }
                    break;
                }
            case 32:
                {
                    // super.onCreate runs before the receiver is registered and before any view
                    // lookup.
                    super.onCreate((Bundle) args[0]);
                    int seed;
                    int seed2;
                    // The receiver is registered for a single action whose name is decoded from
                    // two runtime-derived keys.
                    LocalBroadcastManager.getInstance(this)
                            .registerReceiver(this.cardReceiver,
                            new IntentFilter(StringDecoder.decode("", (short) (~-26773 & (seed = ModulusSeed.value()) | ~seed & ~0x6894),
                            (short) (((seed2 = ModulusSeed.value()) | 0xfffffeb2) & (~seed2 | ~-334)))));
                    emptyView = findViewById(2131299112);
                    unknownView = findViewById(2131299305);
                    needCertView = findViewById(2131299194);
                    noCardView = findViewById(2131299198);
                    cardListView = findViewById(2131299145);
                    (footerView = LayoutInflater.from(this).inflate(2131494738, null)).setOnClickListener(new FooterClickListener(this));
                    // Starts with the Unknown panel and then asks refreshState to load the card
                    // list.
                    setViewState(this, CardViewState.Unknown);
                    refreshState(this);
                    break;
                }
            case 33:
                // Unregisters first, then calls super.onDestroy, mirroring the registration made
                // in the create case.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.cardReceiver);
                super.onDestroy();
                break;
            default:
                // Passes the reduced index, not the original command, so the superclass sees the
                // remainder.
                return super.dispatch(index, args);
        }
        return result;
    }

    private void setupNeedCertView() {
        handle(238102);
    }

    public static void refreshState(PaycoCardActivity activity) {
        handleStatic(353303, activity);
    }

    private void initViews() {
        handle(583705);
    }

    private void setupNoCardView() {
        handle(46104);
    }

    public static void showCardData(PaycoCardActivity activity, CardListResponse response) {
        handleStatic(69146, activity, response);
    }

    public static Intent newIntent(Context context) {
        return (Intent) handleStatic(384007, context);
    }

    private void setupCardListView() {
        handle(675861);
    }

    public static void setViewState(PaycoCardActivity activity, CardViewState state) {
        handleStatic(476189, activity, state);
    }

    private void showCardList(ArrayList<CardItem> list) {
        handle(752667, list);
    }

    public static void refreshCards(PaycoCardActivity activity) {
        handleStatic(744990, activity);
    }

    private void setupEmptyView() {
        // Unlike the other wrappers, it passes 8, the case number itself; this reaches case 8 only
        // while the runtime divisor is greater than 8.
        handle(8);
    }

    @Override
    public int getNoFragmentResId() {
        return (Integer) handle(714253);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) handle(215054);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(69151, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handle(522272, bundle);
    }

    @Override
    public void onDestroy() {
        handle(744993);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        // External dispatch enters the same instance switch as the wrappers.
        return handle(command, args);
    }
}
