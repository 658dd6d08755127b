/*
 * Shows the payment methods and saved cards for an order in a sliding panel with a card view
 * pager, then passes the chosen card on to OnlinePaymentActivity or back to the caller as result
 * 700. Each lifecycle hook and helper passes an integer code to msg (instance work) or dispatch
 * (static work that takes the fragment as its first argument). Both pick a case from the code's
 * remainder against a seed-derived divisor, and codes msg does not handle go to
 * BaseFragment.handle. The case that inflates the binding registers three local broadcast
 * receivers, and the case that calls super.onDestroy unregisters the same three, so the two must
 * stay paired. Setup reads the order key from the arguments and requests either the card list or
 * the payment methods. The page-tracking case then sets paymentType and switches between the
 * add-card, card, error and method layouts.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.payment.online.OnlinePaymentActivity;
import com.milevo.payapp.menu.payment.widget.CustomViewPager;
import com.milevo.payapp.model.payment.PaymentType;
import com.milevo.payapp.widget.CircularProgressBar;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.entity.payment.PgCode;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

public class SelectPaymentMethodFragment extends BaseFragment {

    public FragmentSelectMethodBinding binding;
    /**
     * All four start empty and are read from the fragment arguments during setup. A paymentCode of
     * "600" makes confirming return the card to the caller instead of opening a new screen.
     * selectedKey decides card-auth mode.
     */
    public String orderKey = "", selectedKey = "", paymentCode = "", paymentMethodName = "";
    /**
     * These are copied from the binding during setup and stay null before that, so the cases that
     * toggle them depend on setup having run first.
     */
    public LinearLayout methodLayout, loadingLayout, errorLayout, cardLayout;
    /**
     * Its adapter is a CardPagerAdapter whose last page is an add-card slot rather than a
     * CardInfo. Several cases rely on that layout of pages.
     */
    public CustomViewPager viewPager;
    public SlidingUpPanelLayout slidingLayout;
    /**
     * Filled once by the static initializer at the end of the class and returned by the case that
     * reads TAG.
     */
    public static String TAG;
    /**
     * When true, the request path shows the empty view's loading state before the network call.
     * This file only reads it.
     */
    public boolean refreshOnLoad = true;
    /**
     * Defaults to ADD_ONLINE, which matches the trailing add-card page. The page-tracking case
     * overwrites it for each card page.
     */
    public PaymentType paymentType = PaymentType.ADD_ONLINE;
    /**
     * Only its cardCompanies list is read here, and the card-auth title uses the first entry of
     * that list.
     */
    public ArsCallInfo paymentData;
    public String selectedMethodNames = "";
    /**
     * Created during setup and attached to both the empty view and the content layout. The
     * hide-refresh case checks it for null, because that case can run before setup.
     */
    public PullToRefreshTouchListener touchHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the code to reach a case that returns a View. Only the case that
        // inflates the binding sets its result to the root view.
        return (View) msg(606524, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        msg(970425);
    }

    private boolean isCardAuthMode() {
        return (Boolean) msg(1018942);
    }

    public static void confirmSelectedCard(SelectPaymentMethodFragment fragment) {
        dispatch(254735, fragment);
    }

    private float title(float offset) {
        return (Float) msg(824858, offset);
    }

    public static void requestPaymentMethods(SelectPaymentMethodFragment fragment) {
        dispatch(109176, fragment);
    }

    public static void updateCurrentPage(SelectPaymentMethodFragment fragment) {
        dispatch(1079586, fragment);
    }

    public static String getLogTag() {
        return (String) dispatch(897631);
    }

    private void setupRootView(View view) {
        msg(169841, view);
    }

    public static void hideRefreshProgress(SelectPaymentMethodFragment fragment) {
        dispatch(1140237, fragment);
    }

    /**
     * Rebuilds selectedMethodNames from scratch by joining each CardCompany's trimmed name, then
     * puts the result into the description text. The list must be non-null because size() is
     * called on it. An empty list leaves the names empty and formats the description with "".
     */
    public static void setPaymentMethodNames(SelectPaymentMethodFragment fragment, ArrayList list) {
        fragment.selectedMethodNames = "";
        int size = list.size();
        int i = 0;
        while (i < size) {
            fragment.selectedMethodNames = fragment.selectedMethodNames + ((CardCompany) list.get(i)).name.trim();
            // Adds the separator only when i is not size - 1, so it goes between names and never
            // after the last. For three names A, B, C the result is A, sep, B, sep, C.
            if (i != -1 + size) {
                String names = fragment.selectedMethodNames;
                int seed = StringRandom.seed();
                int seed2 = StringRandom.seed();
                fragment.selectedMethodNames = names + ShiftDecoder.decode("", (short) (~15810 & seed | ~seed & 0x3dc2),
                        (short) (~28371 & seed2 | ~seed2 & 0x6ed3));
            }
            // i + 1
            int carry = 1;
            // Adds carry into i without '+'. XOR gives the sum bits, and AND shifted left gives
            // the carries, repeated until none are left. For i=3: sum 2 carry 2, then sum 0 carry
            // 4, then sum 4 carry 0, so i becomes 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // The format string takes the joined names as its single argument. This overwrites
        // whatever description was shown before.
        fragment.binding.descriptionText.setText(String.format(
                fragment.getResources().getString(R.string.online_payment_content_select_method_desc),
                fragment.selectedMethodNames));
    }

    private void setupSlidingLayout(View view) {
        msg(36410, view);
    }

    public static void showErrorView(SelectPaymentMethodFragment fragment) {
        dispatch(303257, fragment);
    }

    public static void reload(SelectPaymentMethodFragment fragment) {
        dispatch(618640, fragment);
    }

    public static void showAddCardLayout(SelectPaymentMethodFragment fragment) {
        dispatch(133449, fragment);
    }

    public static void showCardLayout(SelectPaymentMethodFragment fragment) {
        dispatch(545873, fragment);
    }

    public static void showViewPager(SelectPaymentMethodFragment fragment) {
        dispatch(642899, fragment);
    }

    @Override
    public boolean onBackPressed() {
        return (Boolean) msg(897623);
    }

    public void moveToEmptyPaymentItem() {
        msg(169824);
    }

    /**
     * Calls from BaseFragment arrive here and go through msg. Any code msg does not match goes
     * back up to super.handle as its remainder.
     */
    @Override
    public Object handle(int n, Object... objArr) {
        return msg(n, objArr);
    }

    /**
     * Static counterpart of msg. A code whose remainder matches no case returns null. Only the TAG
     * case sets a non-null result; all other cases return null after their side effects.
     */
    public static Object dispatch(int n, Object... objArr) {
        String result = null;
        // The divisor is a fixed constant XOR a seed, so the same code always reaches the same
        // case only while MurmurHash.seed() stays stable.
        switch (n % (0x586c8949 ^ MurmurHash.seed())) {
            case 5:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    CardPagerAdapter adapter = (CardPagerAdapter) fragment.viewPager.getAdapter();
                    // With no adapter attached there is no card to send, so confirming does
                    // nothing.
                    if (adapter == null) {
                        break;
                    }
                    // Takes the item on the current page. On the trailing add-card page this is
                    // whatever the adapter returns for that slot.
                    CardInfo card = (CardInfo) adapter.getItemAt(fragment.viewPager.getCurrentItem());
                    // A paymentCode of "600" means the card goes back to the calling activity as a
                    // result instead of opening OnlinePaymentActivity.
                    boolean returnResult = fragment.paymentCode.equals(String.valueOf(600));
                    int seed = MaskSeed.seed();
                    // Written as (a | b) & (~a | ~b), which equals a XOR b, so the key is the seed
                    // XOR a constant. The same identity is used for many keys below.
                    short key = (short) ((seed | 0xffffc210) & (~seed | ~-15856));
                    short key2 = (short) (MaskSeed.seed() ^ 0xffffda85);
                    int[] codes = new int["".length()];
                    StringSource source = new StringSource("");
                    int index = 0;
                    // Builds the extra name for the card one character at a time. Each code loses
                    // (key + index), computed by the carry loop, then gains key2. The index
                    // advances by one through (i & 1) + (i | 1), which equals i + 1.
                    while (source.getStringSegment()) {
                        int ch = source.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int shift = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int value = code - shift;
                        // (value & key2) + (value | key2) always equals value + key2, because AND
                        // counts the shared bits that OR counts only once.
                        codes[index] = mapper.fromCode((value & key2) + (value | key2));
                        index = (index & 1) + (index | 1);
                    }
                    String cardExtraKey = new String(codes, 0, index);
                    if (returnResult) {
                        Intent intent = new Intent();
                        intent.putExtra(cardExtraKey, card);
                        // Returns result code 700 with the card under the built key. The two zeros
                        // passed to overridePendingTransition turn off the closing animation.
                        fragment.getActivity().setResult(700, intent);
                        fragment.getActivity().finish();
                        fragment.getActivity().overridePendingTransition(0, 0);
                        break;
                    }
                    Intent intent = new Intent(fragment.getActivity(), OnlinePaymentActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. It clears activities above an
                    // existing OnlinePaymentActivity instead of stacking a second one.
                    intent.addFlags(67108864);
                    intent.putExtra(cardExtraKey, card);
                    short key3 = (short) (OffsetSeed.seed() ^ 0xffffcd87);
                    short key4 = (short) (OffsetSeed.seed() ^ 0xffff90bf);
                    int[] codes2 = new int["".length()];
                    StringSource source2 = new StringSource("");
                    int index2 = 0;
                    while (source2.getStringSegment()) {
                        int ch = source2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The second key name shifts each code by (index2 * key4) XOR key3. That
                        // name carries the order key to the next screen.
                        codes2[index2] = mapper.fromCode((index2 * key4 ^ key3) + mapper.toCode(ch));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    intent.putExtra(new String(codes2, 0, index2), fragment.orderKey);
                    fragment.getActivity().startActivity(intent);
                    // This fragment's activity finishes right after the new one starts, so back
                    // navigation skips the selection screen.
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(0, 0);
                    break;
                }
            case 6:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    // Touches the pager and loads the animation only while attached to an
                    // activity, since loadAnimation needs a context.
                    if (!fragment.isDetached() && fragment.getActivity() != null) {
                        fragment.viewPager.setVisibility(8);
                        fragment.viewPager.startAnimation(
                                AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.fade_out_short));
                    }
                    if (fragment.refreshOnLoad) {
                        fragment.binding.emptyView.showLoading();
                    }
                    String orderNo = fragment.orderKey;
                    int seed = ShiftSeed.seed();
                    int seed2 = ShiftSeed.seed();
                    // The order key is compared with a built constant. A match asks for the saved
                    // card list only, and any other key asks for the payment methods of that
                    // order.
                    if (orderNo.equals(XorDecoder.decode("", (short) ((seed | 0xffffbf2f) & (~seed | ~-16593)),
                            (short) ((seed2 | 0xffffe25f) & (~seed2 | ~-7585))))) {
                        PaymentApi.requestCardList(fragment.getActivity(), new ApiOptions(), new CardListCallback(fragment));
                        break;
                    }
                    // The device id is passed with the order key, and both callbacks keep a
                    // reference to the fragment for the response.
                    PaymentApi.requestPaymentMethods(fragment.getActivity(), new ApiOptions(), fragment.orderKey,
                            DeviceUtils.getDeviceId(fragment.getActivity()), new PaymentMethodsCallback(fragment));
                    break;
                }
            case 7:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    // The null check lets the error state be requested before the binding's empty
                    // view exists.
                    if (fragment.binding.emptyView != null) {
                        fragment.binding.emptyView.show();
                        fragment.binding.emptyView.setType(EmptyView.TYPE_ERROR);
                        // Retry goes through retryClickListener, which is created with this
                        // fragment when the fragment is constructed.
                        fragment.binding.emptyView.setRetryButtonOnClickListener(fragment.retryClickListener);
                    }
                    break;
                }
            case 9:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    if (!fragment.isDetached() && fragment.getActivity() != null) {
                        fragment.viewPager.setVisibility(0);
                        fragment.viewPager.startAnimation(
                                AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.fade_in_short));
                    }
                    break;
                }
            case 10:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    // The request is made first and the pull-to-refresh indicator is then
                    // collapsed, so the refresh animation does not linger while loading.
                    requestPaymentMethods(fragment);
                    hideRefreshProgress(fragment);
                    break;
                }
            case 11:
                // The only case that sets result. TAG is assigned by the static initializer before
                // any call can reach here.
                result = TAG;
                break;
            case 16:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    CardPagerAdapter adapter = (CardPagerAdapter) fragment.viewPager.getAdapter();
                    if (adapter == null) {
                        break;
                    }
                    int currentItem = fragment.viewPager.getCurrentItem();
                    // last index: count - 1
                    int lastIndex = adapter.getCount();
                    // Adds -1 to the count through the carry loop, so lastIndex = count - 1. For
                    // count 3 the carries run off the top of the int and leave 2. For count 0 the
                    // result is -1, which no page index can equal.
                    int carry = -1;
                    while (carry != 0) {
                        int sum = lastIndex ^ carry;
                        carry = (lastIndex & carry) << 1;
                        lastIndex = sum;
                    }
                    // The last page is the add-card slot, so landing on it switches to ADD_ONLINE
                    // and the add-card layout.
                    if (currentItem == lastIndex) {
                        fragment.paymentType = PaymentType.ADD_ONLINE;
                        showAddCardLayout(fragment);
                    } else {
                        CardInfo card = (CardInfo) adapter.getItemAt(currentItem);
                        if (card != null) {
                            // Maps the card's pg code to a PaymentType. An unknown code falls back
                            // to CREDIT but leaves the layout unchanged, and a null card changes
                            // nothing.
                            PgCode code = PgCode.find(card.pgCode);
                            if (code != null) {
                                fragment.paymentType = PaymentUtils.toPaymentType(code);
                                showCardLayout(fragment);
                            } else {
                                fragment.paymentType = PaymentType.CREDIT;
                            }
                        }
                        // The select event is sent for every non-last page, even when the adapter
                        // returned a null card there.
                        PaymentUtils.sendCardSelectEvent(card);
                    }
                    int count = adapter.getCount();
                    TextView currentPageText = fragment.binding.currentPageText;
                    StringBuilder builder = new StringBuilder("");
                    // page number: currentItem + 1
                    int carry2 = 1;
                    // The page label is currentItem + 1, so the first page reads "1". The total
                    // below is the adapter count, including the add-card page.
                    while (carry2 != 0) {
                        int sum = currentItem ^ carry2;
                        carry2 = (currentItem & carry2) << 1;
                        currentItem = sum;
                    }
                    currentPageText.setText(builder.append(currentItem).toString());
                    fragment.binding.totalPageText.setText("" + count);
                    break;
                }
            case 17:
                {
                    PullToRefreshTouchListener handler = ((SelectPaymentMethodFragment) objArr[0]).touchHandler;
                    if (handler != null) {
                        // The shrink-to-zero animation over 200 ms and the spinner stop run only
                        // if the bar was showing. The three flags are reset in every case, so the
                        // next drag starts fresh.
                        if (handler.showing) {
                            handler.progressBar.animate().scaleX(0.0F).scaleY(0.0F)
                                    .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L).start();
                            handler.progressBar.stopSpinning();
                        }
                        handler.showing = false;
                        handler.dragging = false;
                        handler.refreshing = false;
                    }
                    break;
                }
            case 19:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    hideRefreshProgress(fragment);
                    // Shows only the loading layout. In this add-card state the method, card and
                    // error layouts stay hidden.
                    fragment.methodLayout.setVisibility(8);
                    fragment.loadingLayout.setVisibility(0);
                    fragment.cardLayout.setVisibility(8);
                    fragment.errorLayout.setVisibility(8);
                    if (fragment.isCardAuthMode()) {
                        ArrayList<CardCompany> list = fragment.paymentData.cardCompanies;
                        // With a null or empty company list the title keeps its previous text,
                        // though the subtitle is still hidden below.
                        if (list != null && list.size() > 0) {
                            String formatted = String.format(
                                    fragment.getString(R.string.online_payment_add_card_main_title_for_cardauth),
                                    list.get(0).name);
                            int seed = XorSeed.seed();
                            // Both keys are the seed XOR a constant, written as (~a & b | ~b & a)
                            // and (a | b) & (~a | ~b).
                            short key = (short) (~26937 & seed | ~seed & 0x6939);
                            int seed2 = XorSeed.seed();
                            short key2 = (short) ((seed2 | 0x5e8a) & (~seed2 | ~24202));
                            int[] codes = new int["".length()];
                            StringSource source = new StringSource("");
                            int index = 0;
                            while (source.getStringSegment()) {
                                int ch = source.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // Each code gains key + index, then key2. Both sums are written in
                                // the (x & y) + (x | y) form.
                                int value = (key & index) + (key | index) + mapper.toCode(ch);
                                codes[index] = mapper.fromCode((value & key2) + (value | key2));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            String target = new String(codes, 0, index);
                            int seed3 = CharSeed.seed();
                            short key3 = (short) (~20512 & seed3 | ~seed3 & 0x5020);
                            int[] codes2 = new int["".length()];
                            StringSource source2 = new StringSource("");
                            int index2 = 0;
                            while (source2.getStringSegment()) {
                                int ch = source2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                // The table key cycles with index2 modulo the table length. For a
                                // table of 4 keys, character 5 uses entry 1.
                                short tableKey = KeyTable.keys[index2 % KeyTable.keys.length];
                                int shift = key3;
                                int carry = index2;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                // Subtracts (key3 + index2) XOR tableKey from each code. The XOR
                                // is written as (~a & b | ~b & a).
                                codes2[index2] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                                index2++;
                            }
                            // Every occurrence of the first built string in the formatted title is
                            // replaced by the second before the title is shown.
                            String titleText = formatted.replace(target, new String(codes2, 0, index2));
                            fragment.binding.titleText.setText(titleText);
                        }
                        // In card-auth mode the subtitle is hidden whether or not a company name
                        // was available.
                        fragment.binding.subtitleText.setVisibility(8);
                    }
                    break;
                }
            case 23:
                {
                    SelectPaymentMethodFragment fragment = (SelectPaymentMethodFragment) objArr[0];
                    hideRefreshProgress(fragment);
                    CardPagerAdapter adapter = (CardPagerAdapter) fragment.viewPager.getAdapter();
                    // The card stays null when there is no adapter or the pager sits on the
                    // trailing add-card page, and a null card leads to the method layout.
                    CardInfo card;
                    if (adapter != null) {
                        int currentItem = fragment.viewPager.getCurrentItem();
                        // last index: count - 1
                        int lastIndex = adapter.getCount();
                        int carry = -1;
                        while (carry != 0) {
                            int sum = lastIndex ^ carry;
                            carry = (lastIndex & carry) << 1;
                            lastIndex = sum;
                        }
                        if (currentItem != lastIndex) {
                            card = (CardInfo) adapter.getItemAt(currentItem);
                        } else {
                            card = null;
                        }
                    } else {
                        card = null;
                    }
                    // Hides the binding's layouts and then the fields. After setup the fields are
                    // these same views, so all four end hidden before exactly one is shown below.
                    fragment.binding.methodLayout.setVisibility(8);
                    fragment.binding.loadingLayout.setVisibility(0);
                    fragment.binding.cardLayout.setVisibility(8);
                    fragment.binding.errorLayout.setVisibility(8);
                    fragment.loadingLayout.setVisibility(8);
                    fragment.methodLayout.setVisibility(8);
                    fragment.cardLayout.setVisibility(8);
                    fragment.errorLayout.setVisibility(8);
                    if (card != null) {
                        short key = (short) (CharSeed.seed() ^ 0x364a);
                        int[] codes = new int["".length()];
                        StringSource source = new StringSource("");
                        int index = 0;
                        while (source.getStringSegment()) {
                            int ch = source.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Shifts each code by key XOR index. The result is compared without
                            // regard to case against the card's methodType.
                            codes[index] = mapper.fromCode(((key | index) & (~key | ~index)) + mapper.toCode(ch));
                            index = (index & 1) + (index | 1);
                        }
                        // A methodType match shows the card layout and stops, so the status check
                        // is skipped for such cards.
                        if (new String(codes, 0, index).equalsIgnoreCase(card.methodType)) {
                            fragment.cardLayout.setVisibility(0);
                            break;
                        }
                    }
                    if (card != null) {
                        short key2 = (short) (StringRandom.seed() ^ 0x3cb0);
                        int[] codes2 = new int["".length()];
                        StringSource source2 = new StringSource("");
                        int index2 = 0;
                        while (source2.getStringSegment()) {
                            int ch = source2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            short tableKey = KeyTable.keys[index2 % KeyTable.keys.length];
                            // The base shift is 2 * key2, then index2 is added by the carry loop.
                            // The sum is XORed with the cycling table key and added to the code.
                            int shift = key2 + key2;
                            int carry = index2;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes2[index2] = mapper.fromCode((~shift & tableKey | ~tableKey & shift) + code);
                            index2++;
                        }
                        // An exact status match shows the error layout. Unlike methodType, this
                        // comparison is case-sensitive.
                        if (new String(codes2, 0, index2).equals(card.status)) {
                            fragment.errorLayout.setVisibility(0);
                            break;
                        }
                    }
                    // Fallback for a null card and for a card matching neither the methodType nor
                    // the status string.
                    fragment.methodLayout.setVisibility(0);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance-side dispatcher. A case sets o for callers that expect a value, and a code it does
     * not match is passed to super.handle as its remainder.
     */
    private Object msg(int n, Object... objArr) {
        Object o = null;
        int cCase = n % (0x586c8949 ^ MurmurHash.seed());
        switch (cCase) {
            case 3:
                // Finishes the host activity and reports false.
                getActivity().finish();
                o = false;
                break;
            case 4:
                {
                    CardPagerAdapter adapter = (CardPagerAdapter) viewPager.getAdapter();
                    if (adapter == null) {
                        break;
                    }
                    int i = 0;
                    // Scans pages from 0 and jumps to the first EmptyPaymentItem. The break leaves
                    // the scan, and with no such item the pager stays where it is.
                    while (i < adapter.getCount()) {
                        Object item = adapter.getItemAt(i);
                        if (item != null && item instanceof EmptyPaymentItem) {
                            viewPager.setCurrentItem(i);
                            break;
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i ^ carry;
                            carry = (i & carry) << 1;
                            i = sum;
                        }
                    }
                    break;
                }
            case 18:
                // Turns an offset into its distance from the middle, scaled to 0..1. 0 and 1 give
                // 1, 0.5 gives 0, and 0.25 gives 0.5.
                o = Math.abs(0.5F - ((Float) objArr[0]).floatValue()) * 2.0F;
                break;
            case 20:
                // Starts the panel expanded and adds a slide listener that holds this fragment.
                slidingLayout = (SlidingUpPanelLayout) ((View) objArr[0]).findViewById(R.id.sliding_layout);
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                slidingLayout.addPanelSlideListener(new PanelSlideHandler(this));
                break;
            case 21:
                {
                    View view = (View) objArr[0];
                    Bundle args = getArguments();
                    // Without arguments every key keeps its current value, and an empty order key
                    // then finishes the activity below.
                    if (args != null) {
                        int seed = MurmurHash.seed();
                        int seed2 = MurmurHash.seed();
                        this.orderKey = args.getString(TableDecoder.decode("",
                                (short) (~-14799 & seed | ~seed & ~0x39ce), (short) (~-7360 & seed2 | ~seed2 & ~0x1cbf)));
                        int seed3 = CharSeed.seed();
                        short key = (short) ((seed3 | 0x51ce) & (~seed3 | ~20942));
                        int[] codes = new int["".length()];
                        StringSource source = new StringSource("");
                        int index = 0;
                        while (source.getStringSegment()) {
                            int ch = source.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int shift = key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // Each code loses key + index, which gives the argument name for
                            // selectedKey.
                            codes[index] = mapper.fromCode(code - shift);
                            int carry2 = 1;
                            while (carry2 != 0) {
                                int sum = index ^ carry2;
                                carry2 = (index & carry2) << 1;
                                index = sum;
                            }
                        }
                        selectedKey = args.getString(new String(codes, 0, index));
                        int seed4 = CharSeed.seed();
                        short key2 = (short) (~14712 & seed4 | ~seed4 & 0x3978);
                        int[] codes2 = new int["".length()];
                        StringSource source2 = new StringSource("");
                        int index2 = 0;
                        while (source2.getStringSegment()) {
                            int ch = source2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // The carry loop doubles key2, and offset then adds key2 once more, so
                            // each code loses 3 * key2 + index2.
                            int doubled = key2;
                            int carry = key2;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int offset = (doubled & key2) + (doubled | key2);
                            codes2[index2] = mapper.fromCode(code - ((offset & index2) + (offset | index2)));
                            int carry2 = 1;
                            while (carry2 != 0) {
                                int sum = index2 ^ carry2;
                                carry2 = (index2 & carry2) << 1;
                                index2 = sum;
                            }
                        }
                        String paymentCodeKey = new String(codes2, 0, index2);
                        // paymentCode becomes "" when that argument is missing or empty, so the
                        // later equals check never sees a null.
                        paymentCode = StringUtils.isEmpty(args.getString(paymentCodeKey))
                                ? ""
                                : args.getString(paymentCodeKey);
                        String methodNameKey = OffsetDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffffa1cf));
                        paymentMethodName = !StringUtils.isEmpty(args.getString(methodNameKey))
                                ? args.getString(methodNameKey)
                                : "";
                    }
                    // An empty order key ends the screen before any view work, so the setup below
                    // always runs with an order key.
                    if (StringUtils.isEmpty(this.orderKey)) {
                        getActivity().finish();
                        break;
                    }
                    String orderNo = this.orderKey;
                    int seed = XorSeed.seed();
                    short key = (short) ((seed | 0xbc7) & (~seed | ~3015));
                    int seed2 = XorSeed.seed();
                    short key2 = (short) (~26154 & seed2 | ~seed2 & 0x662a);
                    int[] codes = new int["".length()];
                    StringSource source = new StringSource("");
                    int index = 0;
                    while (source.getStringSegment()) {
                        int ch = source.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int product = index * key2;
                        // Each code loses (index * key2) XOR key. The result is the order key
                        // value for "no order sheet".
                        codes[index] = mapper.fromCode(code - ((product | key) & (~product | ~key)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String noOrderKey = new String(codes, 0, index);
                    // The no-order value gets the gray button labelled close. Any other order key
                    // gets the red confirm button, with card-auth wording when that mode is
                    // active.
                    if (orderNo.equals(noOrderKey)) {
                        binding.messageText.setText(
                                getResources().getString(R.string.online_payment_select_payment_method_ordersheet_no));
                        binding.confirmButton.setBackgroundResource(R.drawable.bt_gray_button);
                        binding.confirmButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.messageText.setText(
                                getResources().getString(isCardAuthMode()
                                        ? R.string.online_payment_select_payment_method_ordersheet_exist_for_cardauth
                                        : R.string.online_payment_select_payment_method_ordersheet_exist));
                        binding.confirmButton.setBackgroundResource(R.drawable.bt_red_button);
                        binding.confirmButton.setText(getResources().getString(R.string.confirm));
                    }
                    // Copies the binding's views into the fields that the static cases toggle.
                    // Until this runs those fields stay null.
                    methodLayout = binding.methodLayout;
                    loadingLayout = binding.loadingLayout;
                    cardLayout = binding.cardLayout;
                    errorLayout = binding.errorLayout;
                    viewPager = binding.viewPager;
                    // Repeats the sliding-panel setup of the case that takes a root view,
                    // expanding the panel and adding a slide listener.
                    slidingLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
                    slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    slidingLayout.addPanelSlideListener(new PanelSlideHandler(this));
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. This gives 27dp of side padding and
                    // an 18dp page gap, and turning off clipToPadding lets neighbouring cards show
                    // at the edges.
                    int padding1 = (int) TypedValue.applyDimension(1, 27.0f, getResources().getDisplayMetrics());
                    int padding2 = (int) TypedValue.applyDimension(1, 27.0f, getResources().getDisplayMetrics());
                    int pageMargin = (int) TypedValue.applyDimension(1, 18.0f, getResources().getDisplayMetrics());
                    viewPager.setPadding(padding1, 0, padding2, 0);
                    viewPager.setClipToPadding(false);
                    viewPager.setPageMargin(pageMargin);
                    // Keeps up to three pages on each side of the current one alive, which the
                    // page transformer needs to style visible neighbours.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setPageTransformer(false, new CardPageTransformer(getActivity()));
                    viewPager.setClipChildren(false);
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.addOnPageChangeListener(new PageChangeHandler(this, null));
                    boolean hasOrderKey = !StringUtils.isEmpty(this.orderKey);
                    // Picks the same message and label as the earlier block. The button
                    // backgrounds set there stay as they are.
                    if (hasOrderKey && !this.orderKey.equals(noOrderKey)) {
                        binding.messageText.setText(
                                getResources().getString(isCardAuthMode()
                                        ? R.string.online_payment_select_payment_method_ordersheet_exist_for_cardauth
                                        : R.string.online_payment_select_payment_method_ordersheet_exist));
                        binding.confirmButton.setText(getResources().getString(R.string.confirm));
                    } else {
                        binding.messageText.setText(
                                getResources().getString(R.string.online_payment_select_payment_method_ordersheet_no));
                        binding.confirmButton.setText(getResources().getString(R.string.close));
                    }
                    // Starts the first load, then hides the pull-to-refresh bar until a drag shows
                    // it.
                    requestPaymentMethods(this);
                    binding.progressBar.setVisibility(8);
                    binding.progressBar.stopSpinning();
                    CircularProgressBar bar = binding.progressBar;
                    RefreshListener listener = this.progressListener;
                    // One listener serves both views, so a pull works whether the empty view or
                    // the content is showing.
                    touchHandler = new PullToRefreshTouchListener(bar, listener);
                    binding.emptyView.setOnTouchListener(touchHandler);
                    binding.contentLayout.setOnTouchListener(touchHandler);
                    binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                    break;
                }
            case 22:
                {
                    int seed = StringRandom.seed();
                    int seed2 = StringRandom.seed();
                    // Card-auth mode holds exactly when selectedKey equals this built constant. A
                    // null selectedKey gives false rather than an error.
                    o = MaskDecoder.decode("", (short) ((seed | 0x146d) & (~seed | ~5229)),
                            (short) ((seed2 | 0x6f) & (~seed2 | ~111))).equals(selectedKey);
                    break;
                }
            case 24:
                {
                    LayoutInflater inflater = (LayoutInflater) objArr[0];
                    ViewGroup container = (ViewGroup) objArr[1];
                    // The superclass runs first, then the binding is inflated without attaching,
                    // and the root view is set up from it.
                    super.onCreateView(inflater, container, (Bundle) objArr[2]);
                    binding = FragmentSelectMethodBinding.inflate(inflater, container, false);
                    setupRootView(binding.rootView);
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver completeReceiver = paymentCompleteReceiver;
                    int seed = IndexSeed.seed();
                    // The key is the seed XOR a constant. The carry loop doubles it, so each code
                    // of the completion action loses 2 * key + index.
                    short key = (short) (~31223 & seed | ~seed & 0x79f7);
                    int[] codes = new int["".length()];
                    StringSource source = new StringSource("");
                    int index = 0;
                    while (source.getStringSegment()) {
                        int ch = source.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int doubled = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        codes[index] = mapper.fromCode(code - (doubled + index));
                        index++;
                    }
                    String completeAction = new String(codes, 0, index);
                    // The completion receiver hears only broadcasts sent through
                    // LocalBroadcastManager inside this app process.
                    manager.registerReceiver(completeReceiver, new IntentFilter(completeAction));
                    LocalBroadcastManager manager2 = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver moveReceiver = this.cardReceiver;
                    int seed2 = XorSeed.seed();
                    short key2 = (short) (~5576 & seed2 | ~seed2 & 0x15c8);
                    int[] codes2 = new int["".length()];
                    StringSource source2 = new StringSource("");
                    int index2 = 0;
                    while (source2.getStringSegment()) {
                        int ch = source2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Each code gains key2 + index2. Both sums are written as (x & y) + (x |
                        // y).
                        int value = (key2 & index2) + (key2 | index2);
                        codes2[index2] = mapper.fromCode((value & code) + (value | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    String moveAction = new String(codes2, 0, index2);
                    manager2.registerReceiver(moveReceiver, new IntentFilter(moveAction));
                    LocalBroadcastManager manager3 = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver cancel = this.cancelReceiver;
                    // The cancel action comes from a single-key helper instead of an inline loop.
                    String cancelAction = ShiftDecoder.decodeSingle("", (short) (StringRandom.seed() ^ 0x69b0));
                    manager3.registerReceiver(cancel, new IntentFilter(cancelAction));
                    // Returning the binding's root satisfies the View cast in onCreateView.
                    o = binding.rootView;
                    break;
                }
            case 25:
                // Unregisters the same three receivers registered with the binding before the
                // superclass destroy runs.
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(paymentCompleteReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.cardReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.cancelReceiver);
                super.onDestroy();
                break;
            default:
                // The remainder, not the raw code, goes to the superclass, so BaseFragment must
                // handle values below the divisor.
                return super.handle(cCase, objArr);
        }
        return o;
    }

    /**
     * All five helpers are created when the fragment is constructed and hold this fragment. The
     * receivers are registered and removed in the cases above.
     */
    public BroadcastReceiver paymentCompleteReceiver = new LocalBroadcastReceiver(this);
    public BroadcastReceiver cardReceiver = new CardMovementReceiver(this);
    public BroadcastReceiver cancelReceiver = new PaymentCancelReceiver(this);
    public RefreshListener progressListener = new RefreshHandler(this);
    public View.OnClickListener retryClickListener = new RetryClickListener(this);

    static {
        // Builds TAG once per class load. Each character code loses key XOR i, and i advances
        // through the carry loop.
        TAG = "";
        int seed = StringRandom.seed();
        short key = (short) (~2639 & seed | ~seed & 0xa4f);
        int[] codes = new int["".length()];
        StringSource source = new StringSource("");
        int i = 0;
        while (source.getStringSegment()) {
            int ch = source.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[i] = mapper.fromCode(mapper.toCode(ch) - ((key | i) & (~key | ~i)));
            // i + 1
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        TAG = new String(codes, 0, i);
    }

}
