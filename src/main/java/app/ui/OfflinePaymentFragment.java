/*
 * Payment tab screen that shows a row of offline payment categories and swaps a child payment
 * fragment into its holder when one is picked. Each lifecycle and view callback forwards a fixed
 * id and its arguments to handleCall, which reduces the id by a runtime mask and runs the matching
 * case; unmatched remainders go to the base class. onCreateView inflates the layout, wires the
 * title view, and creates and starts the presenter. The presenter then feeds showItems, which
 * fills the tab adapter and opens the first category. onResume and onDestroyView toggle shake
 * mode, and onDestroyView also releases the presenter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory;
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModeService;
import com.milevo.payapp.tracking.GaEventType;

import java.util.ArrayList;
import java.util.List;

public class OfflinePaymentFragment extends BaseFragment2 implements ItemListView2, ActionTarget {
    static {
        int i = 0x4011ae08 ^ 0xbfee18a6;
        int nextInt = MersenneRandom.nextInt();
        // (~i & n) | (~n & i) equals i XOR n, so s is the constant XOR the runtime value, cut to
        // 16 bits.
        short s = (short) (~i & nextInt | ~nextInt & i);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            CopyableRandom forCode = CopyableRandom.forCode(next);
            int measured = forCode.measure(next);
            int i2 = s + s;
            // (i2 & s) + (i2 | s) equals i2 + s, and i2 is 2s, so each code is the measured value
            // minus (3s + position). For example, s = 5 at position 2 subtracts 17.
            iArr[length] = forCode.transform(measured - ((i2 & s) + (i2 | s) + length));
            // (length & 1) + (length | 1) is length + 1. For length 2 it gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        offlineTag = new String(iArr, 0, length);
        pageTag = StringDecoder.decode("", (short) (KeyMask.value() ^ (0x297729fa ^ 0xd688a57a)));
    }

    // Routes the numeric call ids used by the public methods to their handlers
    private Object handleCall(int i, Object... objArr) {
        // The id is taken modulo a value built from a runtime number. That remainder, not the id
        // itself, picks the case below, and it is also what the default branch forwards.
        int i1 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i1) {
            case 76:
                {
                    LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                    ViewGroup viewGroup = (ViewGroup) objArr[1];
                    Bundle bundle = (Bundle) objArr[2];
                    // Arguments are optional. When none are supplied, currentMenu keeps whatever
                    // value it already held.
                    if (getArguments() != null) {
                        Bundle arguments = getArguments();
                        int chargeType = PaymentHelper.getChargeType();
                        // (x | c) & (~x | ~c) is x XOR c, so the key used to read the menu
                        // argument depends on the current charge type.
                        currentMenu = (MenuType.MENU) arguments.getSerializable(ByteUtils2.decodeWithShift("", (short) ((chargeType | 0x497e) & (~chargeType | ~18814))));
                    }
                    reloadMenu();
                    // attachToRoot is false because the fragment manager adds the returned view to
                    // viewGroup itself.
                    rootView = layoutInflater.inflate(ResourceIds6.layout.fragment_payco_main_payment, viewGroup, false);
                    titleView = (PaycoMainTitleView) rootView.findViewById(ResourceIds6.id.payco_main_title_view);
                    categoryRecyclerView = (RecyclerView) rootView.findViewById(ResourceIds6.id.category_recycler_view);
                    ViewCompat.setAccessibilityPaneTitle(rootView, getString(ResourceIds6.string.payco_main_v5_bottom_navigation_payment));
                    titleView.setPaycoMainTitleViewListener(titleListener);
                    // The presenter is created only after titleView and categoryRecyclerView are
                    // assigned, because the callbacks it receives through this fragment read those
                    // fields.
                    presenter = new OfflinePaymentPresenter(getContext(), this);
                    presenter.start();
                    // The icon guide dialog appears only when the current menu is not enabled and
                    // accessibility is off; either condition alone suppresses it.
                    if (!MenuBridge.isMenuEnabled(currentMenu) && !AccessibilityHelper4.isAccessibilityEnabled(getActivity())) {
                        MyIconGuideDialog.show(getParentFragmentManager(), currentMenu);
                    }
                    // The inflated root is kept in rootView and returned through handleCall.
                    // onCreateView casts the Object result back to View.
                    return rootView;
                }
            case 79:
                // Teardown runs in reverse order of setup: shake mode goes off, base resources and
                // the presenter are released, and only then super.onDestroyView runs.
                OfflinePaymentShakeModeService.setShakeModeEnabled(false);
                releaseBaseResources();
                presenter.release();
                super.onDestroyView();
                break;
            case 88:
                super.onPause();
                break;
            case 93:
                super.onResume();
                // Shake mode is turned back on only after super.onResume has completed, pairing
                // with the disable in onDestroyView.
                OfflinePaymentShakeModeService.setShakeModeEnabled(true);
                break;
            case 169:
                {
                    // Builds the tracking label. Each code is the ShortTable key for that position
                    // (cycling through the table) XORed with 2s plus the position, then added to
                    // the measured code.
                    short s = (short) (KeyMask.value() ^ 0xffff97ee);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int length = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.next();
                        CopyableRandom forCode = CopyableRandom.forCode(next);
                        int measured = forCode.measure(next);
                        short key = ShortTable.values[length % ShortTable.values.length];
                        int i4 = s + s;
                        int i5 = length;
                        // This loop adds i5 to i4 without using +: XOR gives the sum bits and the
                        // shifted AND gives the carries. For 6 + 3 it steps to 5 with carry 4,
                        // then 1 with carry 8, then 9 with carry 0.
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        iArr[length] = forCode.transform((key ^ i4) + measured);
                        int i6 = 1;
                        // The same carry loop adds 1 to length, which moves to the next slot.
                        while (i6 != 0) {
                            int i7 = length ^ i6;
                            i6 = (length & i6) << 1;
                            length = i7;
                        }
                    }
                    String eventLabel = new String(iArr, 0, length);
                    GaTracker.sendEvent(new GaEvent("", "", eventLabel));
                    // After the event is sent, the wallet screen opens from the hosting activity.
                    ActivityLauncher7.startWallet(getActivity());
                    break;
                }
            case 170:
                {
                    int intValue = (Integer) objArr[0];
                    int intValue2 = (Integer) objArr[1];
                    // Notification counts are dropped while isInvalidState is true, or before
                    // onCreateView has set titleView.
                    if (isInvalidState()) {
                        break;
                    }
                    PaycoMainTitleView titleView = this.titleView;
                    if (titleView == null) {
                        break;
                    }
                    titleView.setNotificationCounts(intValue, intValue2);
                    break;
                }
            case 177:
                {
                    int nextInt = MersenneRandom.nextInt();
                    // (x | c) & (~x | ~c) is x XOR c, so the label key is the runtime number XOR a
                    // fixed mask.
                    String eventLabel = StringDecoder2.decode("", (short) ((nextInt | 0xffffa859) & (~nextInt | ~-22439)));
                    GaTracker.sendEvent(new GaEvent("", "", eventLabel));
                    // Calls the base class's showMy rather than this class's override, which would
                    // route back into handleCall.
                    super.showMy();
                    break;
                }
            case 178:
                {
                    short s = (short) (CharMask.value() ^ 0x4726);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int length = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.next();
                        CopyableRandom forCode = CopyableRandom.forCode(next);
                        // (s & length) + (s | length) equals s + length, so each code is the
                        // measured value plus s plus its position. For example, s = 4 at position
                        // 3 adds 7.
                        iArr[length] = forCode.transform((s & length) + (s | length) + forCode.measure(next));
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = length ^ i4;
                            i4 = (length & i4) << 1;
                            length = i5;
                        }
                    }
                    String eventLabel = new String(iArr, 0, length);
                    GaTracker.sendEvent(new GaEvent("", "", eventLabel));
                    super.showNotification();
                    break;
                }
            case 183:
                {
                    boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                    break;
                }
            case 186:
                {
                    OfflinePaymentCategory offlinePaymentCategory = (OfflinePaymentCategory) objArr[0];
                    // While isInvalidState is true, no event is logged and no payment screen
                    // opens.
                    if (isInvalidState()) {
                        break;
                    }
                    // Each of the three listed categories logs its own tracking event, opens its
                    // screen and returns null at once. Any other category does nothing, and a null
                    // category throws NullPointerException at this enum switch.
                    switch (offlinePaymentCategory) {
                        case PAYCO:
                            GaTracker.trackGaEvent(GaEventType.N_PAY_BUTTON_OFFLINE);
                            launchOfflinePayment();
                            return null;
                        case QRCODE:
                            GaTracker.trackGaEvent(GaEventType.N_PAY_BUTTON_QR);
                            launchQrPayment();
                            return null;
                        case MEAL_TICKET:
                            GaTracker.trackGaEvent(GaEventType.N_PAY_BUTTON_MEAL_TICKET);
                            ActivityLauncher7.startMealTicket(getActivity());
                            return null;
                        default:
                            return null;
                    }
                }
            case 191:
                {
                    if (isInvalidState()) {
                        break;
                    }
                    short s = (short) (PaymentHelper.getChargeType() ^ 0x202e);
                    int chargeType = PaymentHelper.getChargeType();
                    // Both decode keys come from the charge type. One XORs it with a mask; the
                    // other uses the (x | c) & (~x | ~c) form, which is also XOR.
                    GaTracker.trackPage(StringDecoder2.decodeWithKeys("", s, (short) ((chargeType | 0x2ada) & (~chargeType | ~10970))));
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    // Animations are set before replace because setCustomAnimations only affects
                    // operations added after it in the transaction.
                    applyAnimations(beginTransaction);
                    short s1 = (short) (ShiftMask.value() ^ 0x12da);
                    short s2 = (short) (ShiftMask.value() ^ 0x2b8a);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int length = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.next();
                        CopyableRandom forCode = CopyableRandom.forCode(next);
                        // Each code is the measured value minus (s1 + position) minus s2, using
                        // the identity (a & b) + (a | b) = a + b.
                        iArr[length] = forCode.transform(forCode.measure(next) - ((s1 & length) + (s1 | length)) - s2);
                        int i4 = 1;
                        while (i4 != 0) {
                            int i5 = length ^ i4;
                            i4 = (length & i4) << 1;
                            length = i5;
                        }
                    }
                    String fragmentTag = new String(iArr, 0, length);
                    // An existing child with this tag is reused; otherwise a new instance is
                    // created. Passing the same tag to replace lets the next call find it.
                    PaymentFragment2 existingFragment = (PaymentFragment2) childFragmentManager.findFragmentByTag(fragmentTag);
                    PaymentFragment2 paymentFragment = existingFragment == null ? PaymentFragment2.Companion.newInstance(null, null, false, false) : existingFragment;
                    beginTransaction.replace(ResourceIds6.id.payment_fragment_holder, paymentFragment, fragmentTag);
                    // commitAllowingStateLoss commits even after the host's state has been saved,
                    // at the cost that the change can be lost if that saved state is later
                    // restored.
                    beginTransaction.commitAllowingStateLoss();
                    break;
                }
            case 192:
                {
                    if (isInvalidState()) {
                        break;
                    }
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    applyAnimations(beginTransaction);
                    int nextInt = MersenneRandom.nextInt();
                    short s = (short) ((nextInt | 0xffffc262) & (~nextInt | ~-15774));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int length = 0;
                    while (stringCursor.hasNext()) {
                        int next = stringCursor.next();
                        CopyableRandom forCode = CopyableRandom.forCode(next);
                        int measured = forCode.measure(next);
                        // (s | length) & (~s | ~length) is s XOR length, and the carry loop then
                        // adds the measured code. For example, s = 6 at position 3 gives 5, and a
                        // measured code of 10 makes 15.
                        int i4 = (s | length) & (~s | ~length);
                        while (measured != 0) {
                            int i5 = i4 ^ measured;
                            measured = (i4 & measured) << 1;
                            i4 = i5;
                        }
                        iArr[length] = forCode.transform(i4);
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = length ^ i5;
                            i5 = (length & i5) << 1;
                            length = i6;
                        }
                    }
                    String fragmentTag = new String(iArr, 0, length);
                    QrPaymentFragment existingFragment = (QrPaymentFragment) childFragmentManager.findFragmentByTag(fragmentTag);
                    // As with the payment fragment, the QR fragment is reused by tag when present
                    // and created otherwise, and it is committed the same way.
                    QrPaymentFragment qrFragment = existingFragment == null ? QrPaymentFragment.Companion.newInstance("") : existingFragment;
                    beginTransaction.replace(ResourceIds6.id.payment_fragment_holder, qrFragment, fragmentTag);
                    beginTransaction.commitAllowingStateLoss();
                    break;
                }
            case 193:
                {
                    FragmentTransaction fragmentTransaction = (FragmentTransaction) objArr[0];
                    int direction = this.animationDirection;
                    // Values other than 1 and 2, including the default 0, clear any animation by
                    // passing 0, 0.
                    if (direction == 1) {
                        fragmentTransaction.setCustomAnimations(ResourceIds6.anim.slide_in_from_right_medium, ResourceIds6.anim.fade_out_short);
                    } else if (direction == 2) {
                        fragmentTransaction.setCustomAnimations(ResourceIds6.anim.slide_in_from_left_medium, ResourceIds6.anim.fade_out_short);
                    } else {
                        fragmentTransaction.setCustomAnimations(0, 0);
                    }
                    break;
                }
            case 371:
                {
                    String str = (String) objArr[0];
                    break;
                }
            case 535:
                {
                    String str = (String) objArr[0];
                    break;
                }
            case 1079:
                break;
            case 1662:
                {
                    boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                    break;
                }
            case 7467:
                // Replaces the presenter that later calls use, such as release in onDestroyView
                // and loadCategories.
                presenter = (Reloadable) objArr[0];
                break;
            case 11478:
                {
                    RecyclerView categoryRecyclerView = this.categoryRecyclerView;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not
                    // reversed, so the category tabs form one horizontal row.
                    categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                    // The adapter is stored in the field and attached before loadCategories runs,
                    // because showItems reads that field when the categories are delivered.
                    OfflinePaymentTabAdapter tabAdapter = adapter = new OfflinePaymentTabAdapter(getContext());
                    this.categoryRecyclerView.setAdapter(tabAdapter);
                    presenter.loadCategories();
                    break;
                }
            default:
                // Unmatched remainders go to the base class's dispatch, which receives the already
                // reduced id rather than the original one.
                return super.dispatch(i1, objArr);
        }
        return null;
    }

    /**
     * Root view inflated in onCreateView; it is null until then.
     */
    public View rootView;
    // 애니메이션 방향 (1: 오른쪽 -> 왼쪽, 2: 왼쪽 -> 오른쪽, 0: 애니메이션 없음)
    public int animationDirection = 0;
    public RecyclerView categoryRecyclerView;
    /**
     * Set when the category row is prepared, and read by showItems to replace its tabs and
     * selection.
     */
    public OfflinePaymentTabAdapter adapter;

    /**
     * Null until onCreateView runs, which is why the notification-count update checks it.
     */
    public PaycoMainTitleView titleView;
    /**
     * Listener that onCreateView hands to the title view; it holds a reference to this fragment.
     */
    public TitleTargetListener titleListener = new TitleViewTargetHandler4(this);
    /**
     * Created and started in onCreateView and released in onDestroyView. It can also be replaced
     * through the dispatch path.
     */
    public Reloadable presenter;

    /**
     * Both tags are built once in the static initializer and shared by every instance.
     */
    public static final String offlineTag;
    public static final String pageTag;
    /**
     * Attached to the tab adapter by showItems after the first category has been selected.
     */
    public OfflineCategoryListener categoryCallback = new OfflineCategoryListener2(this);

    /**
     * This helper, like the callbacks below, only forwards a fixed id and its arguments to
     * handleCall. The remainder of that id under the runtime mask decides which case runs.
     */
    private void launchQrPayment() {
        handleCall(776512);
    }

    private void applyAnimations(FragmentTransaction fragmentTransaction) {
        handleCall(837163, fragmentTransaction);
    }

    private void launchOfflinePayment() {
        handleCall(327701);
    }

    @Override
    public void onTabChanged(int i, int i2) {
        // The two ints are boxed into the Object array, and handleCall unboxes them again.
        handleCall(145730, i, i2);
    }

    public void onCategorySelected(OfflinePaymentCategory offlinePaymentCategory) {
        handleCall(776506, offlinePaymentCategory);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) handleCall(36466, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        handleCall(764269);
    }

    @Override
    public void onPause() {
        handleCall(667238);
    }

    @Override
    public void onResume() {
        handleCall(849193);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    @Override
    public void showEmptyState() {
        handleCall(787798);
    }

    @Override
    public void showItems(List<OfflinePaymentCategoryItem> list) {
        // While isInvalidState is true, the list is ignored and the adapter keeps its current
        // tabs.
        if (isInvalidState()) {
            return;
        }
        OfflinePaymentTabAdapter tabAdapter = adapter;
        // A null list is stored as a new empty list, so this method never leaves the adapter with
        // null tabs.
        if (list == null) {
            tabAdapter.tabs = new ArrayList<>();
        } else {
            tabAdapter.tabs = list;
        }
        // Selection resets to 0 and the adapter is notified even for an empty list, so an empty
        // result clears the tabs before the early return.
        tabAdapter.selectedIndex = 0;
        tabAdapter.notifyDataSetChanged();
        if (list == null || list.isEmpty()) {
            return;
        }
        // For a non-empty list, the first category is selected in the adapter, then the tab
        // listener is attached, and then that category's screen is opened right away.
        adapter.selectCategory(list.get(0).category);
        adapter.tabState = categoryCallback;
        onCategorySelected(list.get(0).category);
    }

    @Override
    public void bindItem(Object appModel) {
        handleCall(1087037, appModel);
    }

    @Override
    public void showMessage(String s) {
        handleCall(437051, s);
    }

    @Override
    public void showTitle(String str) {
        handleCall(643425, str);
    }

    @Override
    public void showNotification() {
        handleCall(400468);
    }

    @Override
    public void refresh() {
        handleCall(170899);
    }

    @Override
    public void showWallet() {
        handleCall(182119);
    }

    @Override
    public void showMy() {
        handleCall(533897);
    }

    @Override
    public void setTitleVisible(boolean z) {
        handleCall(715853, z);
    }

    @Override
    public void setLoading(boolean b) {
        handleCall(1129752, b);
    }
}
