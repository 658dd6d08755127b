/*
 * Shows the user's cards in a drag-and-drop list and switches between loading, empty, no-card and
 * has-card panels. Every override and helper forwards a fixed code to one of two dispatchers:
 * handleEvent for work on this instance, and handleStatic for work on an activity passed as an
 * argument. Setup finds the four panels and starts on the loading panel. A fetched card list then
 * picks a panel and, when it holds cards, binds a fresh CardAdapter to the list. A returned card
 * action opens a completion screen and sets cardChanged, which the closing path reads to decide
 * whether to send a broadcast before super.finish.
 */
package com.milevo.payapp.menu.point.card.edit;

import app.ui.Empty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.card.PaycoCardCompleteActivity;
import com.milevo.payapp.widget.CustomDynamicListView;
import com.milevo.payapp.widget.EmptyView;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.ActivityHandler;
import app.ui.ActivityNavigator;
import app.ui.IntMath;
import app.ui.BroadcastSender;
import app.ui.CardAdapter;
import app.ui.CardFetchCallback;
import app.ui.CardItem;
import app.ui.CardListResult;
import app.ui.CardNavigator;
import app.ui.CardResult;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchKey;
import app.ui.ItemChangeListener;
import app.ui.ItemDeleteListener;
import app.ui.ItemMoveListener;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.LaunchCallback;
import app.ui.LaunchOptions;
import app.ui.Logger2;
import app.ui.NonceProvider;
import app.ui.PostInvalidateListener;
import app.ui.RefreshListener;
import app.ui.ResultData;
import app.ui.RetryListener;
import app.ui.SaltProvider;
import app.ui.ScreenState;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringCodec;
import app.ui.TextCipher;

public class PaycoCardEditActivity extends SubGnbActivity {
    /**
     * In the activity-result case, this request code combined with result code 310 opens the card
     * currently selected in the adapter.
     */
    public static final int REQUEST_EDIT = 0x0837;
    public static final int REQUEST_ADD = 0x0365;

    /**
     * Assigned once, when the class loads, from seeds read at that moment.
     */
    public static final String LABEL;

    /**
     * hasCardView, noCardView, emptyView and loadingView are the four panels, and the state case
     * hides all of them before showing at most one.
     */
    public View hasCardView;
    public View noCardView;
    /**
     * Replaced with a new instance every time a non-empty card list is applied. Cases that read
     * card order or the selected card need it to be non-null.
     */
    public CardAdapter adapter;
    public ActivityHandler handler;
    /**
     * Records the last state passed to the state case.
     */
    public ScreenState state;
    public View emptyView;
    public CustomDynamicListView listView;
    public View loadingView;
    public BaseSwipeRefreshLayout refreshLayout;
    /**
     * Set after a completed card action is shown. The closing path sends a broadcast when this is
     * true.
     */
    public boolean cardChanged = false;
    public boolean initialized = false;

    static {
        int fold = IntMath.fold(~1496520045 & 0x3ec3186e | ~1052973166 & 0x5933156d, 1743802100);
        int seed = SeedProvider2.seed();
        LABEL = StringCodec.decodePair("", (short) IntMath.mix(SaltProvider.seed(), fold),
                (short) StringCodec.fold(SaltProvider.seed(), ~1659523010 & seed | ~seed & 0x62ea4fc2));
    }

    private Object handleEvent(int code, Object... args) {
        Object result = null;
        // The reduced event, not the original code, is passed on to super.dispatch when no case
        // matches.
        int event = code % (0xa00ffc5f ^ DispatchKey.key());
        switch (event) {
            case 13:
                // Returned boxed; the caller unboxes it as an Integer.
                result = R.layout.activity_payco_card_edit;
                break;
            case 14:
                result = SubGnbType.PAYCO_CARD_EDIT;
                break;
            // Rewires the retry button inside the empty panel to a fresh RetryListener.
            case 22:
                ((EmptyView) this.emptyView.findViewById(R.id.empty_view)).setRetryButtonOnClickListener(new RetryListener(this));
                break;
            case 23:
                // The same setup as the HasCard branch of the state case. A refresh listener is
                // attached, but setEnabled(false) keeps the pull gesture from starting a refresh.
                listView = (CustomDynamicListView) hasCardView.findViewById(R.id.payco_card_edit_card_list_view);
                hasCardView.findViewById(R.id.payco_card_edit_line).setVisibility(View.GONE);
                hasCardView.findViewById(R.id.payco_card_edit_guide_linearlayout).setVisibility(View.GONE);
                hasCardView.findViewById(R.id.payco_card_edit_disclaimer_linearlayout).setVisibility(View.GONE);
                (refreshLayout = (BaseSwipeRefreshLayout) hasCardView.findViewById(R.id.payco_card_edit_card_list_swipe_refresh_layout)).setOnRefreshListener(new RefreshListener(this));
                refreshLayout.setEnabled(false);
                break;
            case 25: {
                // Unchecked raw list; its elements must be what CardAdapter expects.
                ArrayList cards = (ArrayList) args[0];
                listView.enableDragAndDrop();
                listView.setOnPostInvalidateListener(new PostInvalidateListener(this));
                (adapter = new CardAdapter(this, cards)).analyticsAction = new ItemMoveListener(this);
                adapter.analyticsCategory = new ItemDeleteListener(this);
                listView.setAdapter(adapter);
                // Runs after setAdapter, so anything it reads through the list sees the new
                // adapter.
                bindAdapter(this);
                break;
            }
            case 26: {
                LaunchOptions options = (LaunchOptions) args[0];
                // Sends the adapter's current card order, so adapter must already be set.
                PaycoAlertDialog.requestUpdate(this, new RequestParams3(), adapter.getCardOrder(), new LaunchCallback(this, options));
                break;
            }
            case 28: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // The two codes are boxed for the log call below.
                Object[] logArgs = {requestCode, resultCode};
                int seedA = SeedSource.seed();
                int seedB = SeedSource.seed();
                String tag = IntMath.decode("",
                        (short) ((seedA | 0xffff8a16) & (~seedA | ~-30186)),
                        (short) ((seedB | 0xffffa51e) & (~seedB | ~-23266)));
                short messageKey = (short) IntMath.fold(DispatchKey.seed(), -16940);
                // the loops below decode obfuscated strings using carry-based addition
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = IntMath.combine(messageKey, messageKey);
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    messageChars[messageLength] = codec.fromValue(sum);
                    messageLength++;
                }
                Logger2.log(tag, new String(messageChars, 0, messageLength), logArgs);
                // Only request code 33649 inspects the returned Intent. Its path ends in break, so
                // the REQUEST_EDIT check below never runs for it.
                if (requestCode == 33649) {
                    // -1 is Activity.RESULT_OK; any other result code leaves the screen unchanged.
                    if (resultCode == -1) {
                        short bundleKeyA = (short) StringCodec.fold(NonceProvider.seed(), -72);
                        int nonce = NonceProvider.seed();
                        short bundleKeyB = (short) (~-16786 & nonce | ~nonce & ~0x4191);
                        int[] bundleChars = new int["".length()];
                        CodePointIterator bundleIterator = new CodePointIterator("");
                        int bundleLength = 0;
                        while (bundleIterator.hasNext()) {
                            int codePoint = bundleIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            bundleChars[bundleLength] = codec.fromValue(IntMath.combine(codec.toValue(codePoint) - IntMath.combine(bundleKeyA, bundleLength), bundleKeyB));
                            // This carry loop adds 1 to bundleLength, advancing to the next output
                            // slot.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = bundleLength ^ carry;
                                carry = (bundleLength & carry) << 1;
                                bundleLength = partial;
                            }
                        }
                        // Reached only on RESULT_OK, where data is read directly, so this path
                        // expects the caller to supply an Intent.
                        Bundle bundleExtra = data.getBundleExtra(new String(bundleChars, 0, bundleLength));
                        if (bundleExtra != null) {
                            // resultType may be null, and then none of the three equals checks
                            // below match.
                            String resultType = bundleExtra.getString(StringCodec.decode("",
                                    (short) (SeedProvider.seed() ^ 0x1498)));
                            Serializable serializable = bundleExtra.getSerializable(TextCipher.decodePair("",
                                    (short) (KeyProvider.seed() ^ 0x6853), (short) IntMath.fold(KeyProvider.seed(), 30369)));
                            if (serializable != null && serializable instanceof ResultData) {
                                ResultData resultData = (ResultData) serializable;
                                if (resultData.isSuccess()) {
                                    CardResult cardResult = resultData.result;
                                    if (cardResult != null) {
                                        // Starts as Fail and changes only when resultType equals
                                        // one of three decoded strings, checked in order:
                                        // deregister, report lost, then clear report lost.
                                        PaycoCardCompleteActivity.CompleteType completeType = PaycoCardCompleteActivity.CompleteType.Fail;
                                        short deregisterKey = (short) IntMath.mix(SaltProvider.seed(), 15184);
                                        int[] deregisterChars = new int["".length()];
                                        CodePointIterator deregisterIterator = new CodePointIterator("");
                                        int deregisterLength = 0;
                                        while (deregisterIterator.hasNext()) {
                                            int codePoint = deregisterIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            // doubled is 2 * key, because (a & a) + (a | a) = a +
                                            // a. Likewise (d & i) + (d | i) = d + i, so key 4 at
                                            // index 3 gives 8 + 3 = 11, which is subtracted from
                                            // the codec value.
                                            int doubled = (deregisterKey & deregisterKey) + (deregisterKey | deregisterKey);
                                            deregisterChars[deregisterLength] = codec.fromValue(value - ((doubled & deregisterLength) + (doubled | deregisterLength)));
                                            deregisterLength = TextCipher.sum(deregisterLength, 1);
                                        }
                                        if (new String(deregisterChars, 0, deregisterLength).equals(resultType)) {
                                            completeType = PaycoCardCompleteActivity.CompleteType.SuccessDeregister;
                                        } else {
                                            int dispatchSeed = DispatchKey.seed();
                                            // Equals dispatchSeed XOR 0xffffb565 truncated to 16
                                            // bits, because the mask and ~-19099 are the same
                                            // bits.
                                            short reportKeyA = (short) ((dispatchSeed | 0xffffb565) & (~dispatchSeed | ~-19099));
                                            short reportKeyB = (short) IntMath.mix(DispatchKey.seed(), -22318);
                                            int[] reportChars = new int["".length()];
                                            CodePointIterator reportIterator = new CodePointIterator("");
                                            int reportLength = 0;
                                            while (reportIterator.hasNext()) {
                                                int codePoint = reportIterator.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.toValue(codePoint);
                                                // merge(reportKeyA, index) and the codec value are
                                                // added first; the carry loop then adds reportKeyB.
                                                int sum = IntMath.merge(reportKeyA, reportLength) + value;
                                                int carry = reportKeyB;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                reportChars[reportLength] = codec.fromValue(sum);
                                                reportLength = TextCipher.sum(reportLength, 1);
                                            }
                                            if (new String(reportChars, 0, reportLength).equals(resultType)) {
                                                completeType = PaycoCardCompleteActivity.CompleteType.SuccessReportLost;
                                            } else {
                                                int keySeed = KeyProvider2.seed();
                                                if (IntMath.decode("",
                                                        (short) ((keySeed | 0xffffaf86) & (~keySeed | ~-20602)))
                                                        .equals(resultType)) {
                                                    completeType = PaycoCardCompleteActivity.CompleteType.SuccessClearReportLost;
                                                }
                                            }
                                        }
                                        // The completion screen opens whenever cardResult is
                                        // present, even when completeType stays Fail.
                                        ActivityNavigator.showComplete(this, completeType, cardResult.response, cardResult.listener, cardResult.templates);
                                        // Marks the list as changed, so the closing path will
                                        // broadcast, and then refreshes the views.
                                        cardChanged = true;
                                        updateViews(this);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                // Needs adapter to be non-null. Nothing opens when no card is selected.
                if (requestCode == REQUEST_EDIT && resultCode == 310) {
                    CardItem selectedCard = adapter.selectedCard;
                    if (selectedCard != null) {
                        CardNavigator.open(this, selectedCard.identifier);
                    }
                }
                break;
            }
            case 29:
                // The panel lookups below need the activity's views, so they come after
                // super.onCreate.
                super.onCreate((Bundle) args[0]);
                handler = new ActivityHandler(this, getMainLooper());
                this.emptyView = findViewById(R.id.empty_layout);
                loadingView = findViewById(R.id.loading_layout);
                noCardView = findViewById(R.id.no_card_layout);
                hasCardView = findViewById(R.id.has_card_layout);
                // Unknown shows the loading panel until card data arrives.
                showState(this, ScreenState.Unknown);
                updateViews(this);
                break;
            // Saves any pending adapter changes, broadcasts when a card action completed or the
            // adapter's itemCount flag is true, then closes. Calling super.finish rather than
            // finish keeps this from re-entering the override.
            case 2490:
                if (adapter != null) {
                    adapter.saveChanges(new ItemChangeListener(this));
                }
                if (cardChanged || (adapter != null && adapter.itemCount)) {
                    int dispatchSeed = DispatchKey.seed();
                    BroadcastSender.send(this, IntMath.decode("", (short) ((dispatchSeed | 0xffffdc07) & (~dispatchSeed | ~-9209))));
                }
                super.finish();
                break;
            default:
                // Codes that have no case here are handed to the base class's dispatcher.
                return super.dispatch(event, args);
        }
        return result;
    }

    public static Object handleStatic(int code, Object... args) {
        Intent intent = null;
        // Reduced with the same modulus as handleEvent. Only the Intent case returns a non-null
        // value, because intent stays null in every other case.
        switch (code % (0xa00ffc5f ^ DispatchKey.key())) {
            case 6: {
                PaycoCardEditActivity activity = (PaycoCardEditActivity) args[0];
                // Builds the count label as prefix + adapter count + suffix. hasCardView and the
                // list's adapter must already be set.
                TextView countView = (TextView) activity.hasCardView.findViewById(R.id.payco_card_edit_info_count_textview);
                String prefix = IntMath.decode("", (short) IntMath.fold(SeedProvider.seed(), 6408));
                int count = activity.listView.getAdapter().getCount();
                int keySeed = KeyProvider2.seed();
                countView.setText(prefix + count + TextCipher.decode("", (short) ((keySeed | 0xfffff31e) & (~keySeed | ~-3298))));
                break;
            }
            case 7: {
                SwipeRefreshLayout refreshLayout = ((PaycoCardEditActivity) args[0]).refreshLayout;
                // refreshLayout is assigned only when the has-card panel is set up, so it can
                // still be null here.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            }
            case 8: {
                Context context = (Context) args[0];
                // Explicit Intent for this activity; the caller starts it.
                intent = new Intent(context, PaycoCardEditActivity.class);
                break;
            }
            case 21: {
                PaycoCardEditActivity activity = (PaycoCardEditActivity) args[0];
                // Stores the state, then hides all four panels. Each of the four named states
                // shows exactly one panel, and any other state leaves all of them hidden.
                ScreenState state = activity.state = (ScreenState) args[1];
                activity.emptyView.setVisibility(View.GONE);
                activity.loadingView.setVisibility(View.GONE);
                activity.noCardView.setVisibility(View.GONE);
                activity.hasCardView.setVisibility(View.GONE);

                switch (state) {
                    case Empty:
                        activity.emptyView.setVisibility(View.VISIBLE);
                        ((EmptyView) activity.emptyView.findViewById(R.id.empty_view))
                                .setRetryButtonOnClickListener(new RetryListener(activity));
                        break;
                    case Unknown:
                        activity.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case NoCard:
                        activity.noCardView.setVisibility(View.VISIBLE);
                        break;
                    case HasCard:
                        activity.hasCardView.setVisibility(View.VISIBLE);
                        // Looks up listView and refreshLayout each time HasCard is shown, so they
                        // are set before the card-list case uses them.
                        activity.listView = (CustomDynamicListView) activity.hasCardView.findViewById(R.id.payco_card_edit_card_list_view);
                        activity.hasCardView.findViewById(R.id.payco_card_edit_line).setVisibility(View.GONE);
                        activity.hasCardView.findViewById(R.id.payco_card_edit_guide_linearlayout).setVisibility(View.GONE);
                        activity.hasCardView.findViewById(R.id.payco_card_edit_disclaimer_linearlayout).setVisibility(View.GONE);
                        (activity.refreshLayout = (BaseSwipeRefreshLayout) activity.hasCardView.findViewById(R.id.payco_card_edit_card_list_swipe_refresh_layout))
                                .setOnRefreshListener(new RefreshListener(activity));
                        activity.refreshLayout.setEnabled(false);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 24: {
                PaycoCardEditActivity activity = (PaycoCardEditActivity) args[0];
                // Asks for the card list; CardFetchCallback receives the result for this activity.
                PaycoAlertDialog.requestCards(activity, new RequestParams3(), new CardFetchCallback(activity));
                break;
            }
            case 27: {
                PaycoCardEditActivity activity = (PaycoCardEditActivity) args[0];
                CardListResult cardList = (CardListResult) args[1];
                // A null result counts as a failure and shows the empty panel with retry. A list
                // that is null or has size 0 shows NoCard instead.
                if (cardList == null) {
                    showState(activity, ScreenState.Empty);
                    break;
                }

                ArrayList<CardItem> cards = cardList.response;

                if (cards != null && cards.size() != 0) {
                    // HasCard must be shown first, since that branch assigns the listView used on
                    // the next lines.
                    showState(activity, ScreenState.HasCard);
                    activity.listView.enableDragAndDrop();
                    activity.listView.setOnPostInvalidateListener(new PostInvalidateListener(activity));
                    (activity.adapter = new CardAdapter(activity, cards)).analyticsAction = new ItemMoveListener(activity);
                    activity.adapter.analyticsCategory = new ItemDeleteListener(activity);
                    activity.listView.setAdapter(activity.adapter);
                    bindAdapter(activity);
                    break;
                }
                showState(activity, ScreenState.NoCard);
                break;
            }
            default:
                return null;
        }
        return intent;
    }

    /**
     * Each wrapper below passes a fixed code. The dispatcher reduces the code modulo a key-derived
     * value, and that value decides which case runs.
     */
    public static void bindAdapter(PaycoCardEditActivity activity) {
        handleStatic(560646, activity);
    }

    private void launchFor(LaunchOptions options) {
        handleEvent(668186, options);
    }

    public static Intent createIntent(Context context) {
        // The cast needs the selected case to return an Intent; every other case returns null.
        return (Intent) handleStatic(107528, context);
    }

    public static void updateCount(PaycoCardEditActivity activity) {
        handleStatic(645127, activity);
    }

    private void refresh() {
        handleEvent(691223);
    }

    public static void showState(PaycoCardEditActivity activity, ScreenState state) {
        handleStatic(583701, activity, state);
    }

    private void bindCards(ArrayList<CardItem> cards) {
        handleEvent(514585, cards);
    }

    public static void updateViews(PaycoCardEditActivity activity) {
        handleStatic(153624, activity);
    }

    private void reset() {
        handleEvent(622102);
    }

    public static void applyCardList(PaycoCardEditActivity activity, CardListResult cardList) {
        handleStatic(207387, activity, cardList);
    }

    @Override
    public void finish() {
        // Routed through the dispatcher. The closing case ends with super.finish, so the call does
        // not loop back here.
        handleEvent(71610);
    }

    @Override
    public int getNoFragmentResId() {
        // The result is unboxed, so the selected case must return an Integer; a null return would
        // throw a NullPointerException.
        return (Integer) handleEvent(721933);
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) handleEvent(253454);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The arguments are boxed in the order the result case reads them: request code, result
        // code, then Intent.
        handleEvent(76828, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(591389, savedInstanceState);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes that handleEvent does not match reach the base class's dispatch with the reduced
        // value.
        return handleEvent(code, args);
    }
}
