/*
 * Runs an online payment checkout screen: it reads the payment request, source and any preselected
 * card from its arguments, shows order, amount, coupon, installment and agreement views, and sends
 * the payment through PaymentApi. Every method other than the two routers hands a fixed id and its
 * arguments to handleCall, for work on this instance, or handleStaticCall, for work on a fragment
 * passed as the first argument; both reduce the id modulo a runtime value and switch on the
 * remainder. The public fields are shared state: view setup and activity results write them, and
 * the payment branches read them to build the request. The view must exist (binding, rootView,
 * emptyView assigned) and payData must be set before most view branches run, and the two local
 * receivers registered at view creation are unregistered in the destroy branch.
 */
package app.ui;

import cq.CardInfo6;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.menu.fido.FingerprintUsageType;
import com.milevo.payapp.widget.EmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Keeps its state in public fields so that the listener, callback and presenter objects built with
 * this fragment can read and change the same values the routed branches use.
 */
public class OnlinePaymentFragment extends BaseFragment {
    /**
     * Assigned once at class load by the static block below, from a cursor walk keyed by two
     * runtime seeds.
     */
    public static final String LABEL;
    /**
     * Gateway info that arrives together with a coupon through applyOrder; only when both it and
     * selectedOrder are non-null does payment go through requestPaymentSave with the gateway key.
     */
    public PaymentGatewayInfo2 paymentInfo;
    public OnlinePaymentBinding binding;
    /**
     * Root of the inflated binding; the check-all and uncheck-all branches search it with
     * findViewWithTag to reach each agreement checkbox.
     */
    public View rootView;
    /**
     * Set to the installment row each time the installment list is built, in the same statement
     * that installs a new InstallmentClickListener.
     */
    public RelativeLayout installmentView;
    /**
     * Coupon applied through an activity result; when non-null the discount row is shown and its
     * discountAmount is subtracted from the total shown as the final amount.
     */
    public CouponInfo6 selectedOrder;
    /**
     * Taken from the binding at view creation; before that it is null, which is why the
     * empty-state branch checks it.
     */
    public EmptyView emptyView;
    /**
     * Position into installmentItems and, as a string, the key into installmentValues. Card
     * selection resets it to 0, the list build moves it to the single-payment entry, and request
     * 601 sets it from the returned intent.
     */
    public int selectedIndex = 0;
    /**
     * Read from the arguments at view creation and passed to the pay key info request, the session
     * request and the ARS activity intent.
     */
    public String source = "";
    /**
     * Copy of payData.kind taken at view creation; the refresh branch compares it with two built
     * values to decide whether the installment row is hidden.
     */
    public String currentKind = "";
    /**
     * Card currently chosen for payment; set from the arguments, from an activity result, or
     * defaulted to the first entry of payData.paymentMethods during refresh.
     */
    public CardInfo6 selectedItem = null;
    /**
     * Payment request read from the arguments; only assigned when the argument is an ArsCallInfo,
     * and most view branches dereference it without a null check.
     */
    public ArsCallInfo payData = null;
    /**
     * Display labels, one per installment month, in the same order as the index keys of
     * installmentValues.
     */
    public String[] installmentItems = null;
    /**
     * Maps an index string to the raw trimmed month sent as the installment parameter. Example:
     * installmentMonths ["A ", "B"] yields {"0": "A", "1": "B"}, and selectedIndex 1 sends "B".
     */
    public HashMap<String, String> installmentValues = new HashMap<>();
    /**
     * Number of agreement rows built; payment only proceeds when checkedAgreementCount equals it,
     * and both are 0 when there are no agreements.
     */
    public int agreementCount = 0;
    /**
     * Number of agreement checkboxes currently checked; zeroed on each rebuild and by uncheck-all,
     * set to agreementCount by check-all.
     */
    public int checkedAgreementCount = 0;
    public boolean pending = false;
    /**
     * When false, the refresh branch leaves the agreement container as it is instead of rebuilding
     * it.
     */
    public boolean showAgreements = true;
    /**
     * Replaced with a fresh SelectionItem right before every session request, and cleared on
     * destroy.
     */
    public SelectionItem session = null;
    public boolean resumeAllowed = true;
    /**
     * Passed to refreshView on resume and then cleared, so only the first resume after creation
     * passes true.
     */
    public boolean firstVisit = true;
    /**
     * Registered with LocalBroadcastManager at view creation for one built action and unregistered
     * in the destroy branch; the pairing keeps the receiver from outliving the fragment.
     */
    public BroadcastReceiver payReceiver = new ActivityFinishReceiver2(this);
    /**
     * Registered at view creation for a second built action and unregistered alongside payReceiver
     * on destroy.
     */
    public BroadcastReceiver agreementReceiver = new FragmentBroadcastReceiver(this);
    /**
     * Installed as the empty view's retry button listener by the empty-state branch.
     */
    public View.OnClickListener retryListener = new RetryClickListener(this);

    static {
        // The a&~b | ~a&b and (a|b)&(~a|~b) forms are both exclusive-or, so key is seed XOR mask
        // and shift is seed2 XOR key cut to 16 bits; the shift therefore depends on both seeds at
        // class load.
        int seed = SecureSeed.randomInt();
        int mask = ~-174413958 & 0x580fca4f | ~1477429839 & 0xf59aa77a;
        int key = ~mask & seed | ~seed & mask;
        int seed2 = SeedGenerator.getCachedInt();
        short shift = (short) ((seed2 | key) & (~seed2 | ~key));
        // decode the label text
        int[] chars = new int["".length()];
        StringCursor4 cursor = new StringCursor4("");
        int index = 0;
        // Each token is mapped through its ShiftStrategy, offset by shift XOR position and written
        // as one code point; index ends as the count written, so the String constructor reads only
        // that many entries.
        while (cursor.isNotTarget()) {
            int code = cursor.getTokenIdentifier();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int value = strategy.subtract(code);
            int offset = shift ^ index;
            chars[index] = strategy.encode(offset + value);
            index++;
        }
        LABEL = new String(chars, 0, index);
    }

    // Instance calls routed by id; the id is reduced by a runtime key first.
    private Object handleCall(int i, Object... os) {
        Object result = null;
        // The divisor is 0x586c8949 XOR a random int, so which case a given id reaches depends on
        // that runtime value; remainders that match no case go to BaseFragment.dispatch with the
        // reduced id, not the original one.
        int id = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            // Closes the hosting activity through AlertUtils and returns false, one of only two
            // cases whose result is not null, so a caller casting to Boolean gets a value.
            case 3:
                AlertUtils.closeActivity(getActivity());
                result = false;
                break;
            // Final amount is the total minus the coupon discount when a coupon is applied, else
            // the plain total; parseDouble gets 0.0 as its fallback. Example: total "10000" and
            // discount "1500" give Double.toString(8500.0), "8500.0", before formatting.
            case 8:
                if (this.selectedOrder != null) {
                    String total = payData.totalAmount;
                    String discount = this.selectedOrder.discountAmount;
                    String amount = Double.toString(FormatUtils.parseDouble(total, 0.0)
                            - FormatUtils.parseDouble(discount, 0.0));
                    binding.finalAmountText.setText(DisplayFormat.formatAmount(amount));
                    break;
                }
                binding.finalAmountText.setText(DisplayFormat.formatAmount(payData.totalAmount));
                break;
            // Stores coupon and gateway info as a pair. A null coupon hides both discount views (8
            // is GONE); otherwise they are shown (0 is VISIBLE), the original total fills the
            // order amount and the final amount is recomputed.
            case 9:
                {
                    CouponInfo6 coupon = (CouponInfo6) os[0];
                    PaymentGatewayInfo2 gatewayInfo = (PaymentGatewayInfo2) os[1];
                    this.selectedOrder = coupon;
                    paymentInfo = gatewayInfo;
                    if (coupon != null) {
                        binding.discountRow.setVisibility(0);
                        binding.discountText.setVisibility(0);
                        String total = payData.totalAmount;
                        String discount = coupon.discountAmount;
                        binding.orderAmountText.setText(DisplayFormat.formatAmount(total));
                        // Routed through handleCall; it reads selectedOrder, which must already
                        // hold the new coupon, hence the assignment at the top of this case.
                        updateAmountText();
                        TextView discountText = binding.discountText;
                        // Discount label is a built prefix, the formatted discount amount and a
                        // built suffix, joined in that order.
                        String prefix = PayloadCodec.decodeOffsetString("", (short) (ChecksumSeed.value() ^ 0xffff9119));
                        StringBuilder builder = new StringBuilder(prefix).append(DisplayFormat.formatAmount(discount));
                        short shift = (short) (RuntimeSeed.value() ^ 0x7d3f);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            // Offset for each position is twice the shift plus the position,
                            // subtracted from the strategy's value.
                            chars[index] = strategy.encode(value - (shift + shift + index));
                            index++;
                        }
                        discountText.setText(builder.append(new String(chars, 0, index)).toString());
                        break;
                    }
                    binding.discountRow.setVisibility(8);
                    binding.discountText.setVisibility(8);
                    break;
                }
            // Selects a card: binds its image and formatted name, resets the choice to index 0
            // with the single_payment label, then either builds the installment list and enables
            // the row, or disables the row and stores a single fixed installment entry.
            case 16:
                {
                    this.selectedItem = (CardInfo6) os[0];
                    AuthUtils.bindCardImage(binding.cardImageView, this.selectedItem);
                    binding.cardNameText.setText(CardFormatter.formatName(this.selectedItem));
                    selectedIndex = 0;
                    binding.installmentText.setText(getResources().getString(R.string.single_payment));
                    ArsCallInfo info = payData;
                    // Installments are enabled only when payData exists, its installmentType is
                    // non-empty, and that type differs from the built comparison value; every
                    // other case falls through to the disabled path below.
                    if (info != null && !TextUtils.isEmpty(info.installmentType)) {
                        String installmentType = payData.installmentType;
                        if (!ShiftCodec.decodeWithPair("", (short) (SeedProviderT.getValue() ^ 0xffffcdd1),
                                (short) (SeedProviderT.getValue() ^ 0xffffb8b3)).equals(installmentType)) {
                            binding.installmentText.setTextAppearance(getActivity(), R.style.online_payment_installment_style);
                            binding.installmentArrow.setAlpha(1.0F);
                            binding.installmentRow.setEnabled(true);
                            int size = payData.installmentMonths.size();
                            installmentItems = null;
                            installmentItems = new String[size];
                            // Builds companyCode to a map of interest-free months whose keys equal
                            // their values, used as a set. When two entries share a companyCode,
                            // the later one replaces the earlier months.
                            HashMap interestFreeMap = new HashMap<>();
                            for (InterestFreeInfo freeInfo : payData.interestFreeInfos) {
                                HashMap months = new HashMap<>();
                                for (String month : freeInfo.months) {
                                    months.put(month, month);
                                }
                                interestFreeMap.put(freeInfo.companyCode, months);
                            }
                            HashMap freeMonths = new HashMap<>();
                            // A card whose company has no entry keeps the empty map, so none of
                            // its months gets the interest_free suffix.
                            if (interestFreeMap.containsKey(this.selectedItem.companyCode)) {
                                freeMonths = (HashMap) interestFreeMap.get(this.selectedItem.companyCode);
                            }
                            ArrayList<String> monthList = payData.installmentMonths;
                            int count = monthList.size();
                            String[] items = new String[count];
                            installmentValues.clear();
                            // Months are trimmed before any comparison. A month equal to the built
                            // single-payment value gets the single_payment label and becomes
                            // selectedIndex, the last such month winning; others get the month
                            // label, with the first character dropped when the month starts with
                            // the built prefix, plus the interest_free suffix if listed. The raw
                            // trimmed month is stored under its index either way.
                            for (int i2 = 0; i2 < count; i2++) {
                                String month = monthList.get(i2).trim();
                                int seed = SeedGenerator.getCachedInt();
                                if (MaskCodec.decode("", (short) (~23214 & seed | ~seed & 0x5aae)).equals(month)) {
                                    items[i2] = getResources().getString(R.string.single_payment);
                                    selectedIndex = i2;
                                } else {
                                    String suffix;
                                    if (freeMonths.containsKey(month)) {
                                        suffix = getResources().getString(R.string.interest_free);
                                    } else {
                                        suffix = "";
                                    }
                                    int seed1 = BuildSeed.value();
                                    int seed2 = BuildSeed.value();
                                    if (month.startsWith(PairCodec.decode("", (short) (~-8034 & seed1 | ~seed1 & ~0x1f61),
                                            (short) (~-8390 & seed2 | ~seed2 & ~0x20c5)))) {
                                        items[i2] = String.format(getResources()
                                                .getString(R.string.payment_installment_month), month.substring(1))
                                                + suffix;
                                    } else {
                                        items[i2] = String.format(getResources()
                                                .getString(R.string.payment_installment_month), month) + suffix;
                                    }
                                }
                                installmentValues.put(String.valueOf(i2), month);
                            }
                            installmentItems = items;
                            // Called after the loop because selectedIndex may have moved to the
                            // single-payment position during it.
                            updateInstallmentText();
                            (installmentView = binding.installmentRow).setOnClickListener(new InstallmentClickListener(this));
                            break;
                        }
                    }
                    // installment disabled: store the single fixed entry
                    installmentValues.clear();
                    // Exactly one pair is stored, with key and value both built by the loops
                    // below; a payment looks up String.valueOf(selectedIndex), and selectedIndex
                    // is 0 at this point.
                    HashMap<String, String> values = installmentValues;
                    short keyShift = (short) (BuildSeed.value() ^ 0xffff8c74);
                    int[] keyChars = new int["".length()];
                    StringCursor4 keyCursor = new StringCursor4("");
                    int keyIndex = 0;
                    while (keyCursor.isNotTarget()) {
                        int code = keyCursor.getTokenIdentifier();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.subtract(code);
                        // Per-position key taken from ShortKeyTable.KEYS, cycled by position
                        // modulo the table length, then XORed with the shift plus position.
                        short keyByte = ShortKeyTable.KEYS[keyIndex % ShortKeyTable.KEYS.length];
                        int offset = keyShift + keyIndex;
                        chars: {
                            keyChars[keyIndex] = strategy.encode(value - (offset ^ keyByte));
                        }
                        keyIndex++;
                    }
                    String key = new String(keyChars, 0, keyIndex);
                    short valueShift = (short) (ChecksumSeed.value() ^ 0xffffd480);
                    int seed = ChecksumSeed.value();
                    short valueBase = (short) (~-16960 & seed | ~seed & ~0x423f);
                    int[] valueChars = new int["".length()];
                    StringCursor4 valueCursor = new StringCursor4("");
                    int valueIndex = 0;
                    while (valueCursor.isNotTarget()) {
                        int code = valueCursor.getTokenIdentifier();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.subtract(code);
                        // Value characters use the shift plus position plus the strategy value,
                        // minus a second seed-derived base.
                        valueChars[valueIndex] = strategy.encode(valueShift + valueIndex + value - valueBase);
                        valueIndex++;
                    }
                    values.put(key, new String(valueChars, 0, valueIndex));
                    // Disabled look: the disable text style, an arrow dimmed to 0.2 alpha, and a
                    // row that ignores clicks.
                    binding.installmentText.setTextAppearance(getActivity(), R.style.online_payment_installment_disable_style);
                    binding.installmentArrow.setAlpha(0.2F);
                    binding.installmentRow.setEnabled(false);
                    break;
                }
            // Same installment list build as in card selection, without rebinding the card or
            // checking installmentType; it reads selectedItem.companyCode, so a card must already
            // be selected, and it does not reset selectedIndex first.
            case 17:
                {
                    int size = payData.installmentMonths.size();
                    installmentItems = null;
                    installmentItems = new String[size];
                    HashMap interestFreeMap = new HashMap<>();
                    for (InterestFreeInfo freeInfo : payData.interestFreeInfos) {
                        HashMap months = new HashMap<>();
                        for (String month : freeInfo.months) {
                            months.put(month, month);
                        }
                        interestFreeMap.put(freeInfo.companyCode, months);
                    }
                    HashMap freeMonths = new HashMap<>();
                    if (interestFreeMap.containsKey(this.selectedItem.companyCode)) {
                        freeMonths = (HashMap) interestFreeMap.get(this.selectedItem.companyCode);
                    }
                    ArrayList<String> monthList = payData.installmentMonths;
                    int count = monthList.size();
                    String[] items = new String[count];
                    installmentValues.clear();
                    for (int i2 = 0; i2 < count; i2++) {
                        String month = monthList.get(i2).trim();
                        // The comparison text is rebuilt on every iteration from a freshly read
                        // cached seed, then compared with the trimmed month.
                        short shift = (short) (SeedGenerator.getCachedInt() ^ 0x6d81);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            chars[index] = strategy.encode(strategy.subtract(code) - (shift + index));
                            index++;
                        }
                        if (new String(chars, 0, index).equals(month)) {
                            items[i2] = getResources().getString(R.string.single_payment);
                            selectedIndex = i2;
                        } else {
                            String suffix;
                            if (freeMonths.containsKey(month)) {
                                suffix = getResources().getString(R.string.interest_free);
                            } else {
                                suffix = "";
                            }
                            // Prefix test uses a separately built string; a matching month loses
                            // its first character before being formatted into the month label.
                            if (month.startsWith(OffsetCodec.decode("", (short) (ChecksumSeed.value() ^ 0xffffe020)))) {
                                items[i2] = String.format(getResources().getString(R.string.payment_installment_month),
                                        month.substring(1)) + suffix;
                            } else {
                                items[i2] = String.format(getResources().getString(R.string.payment_installment_month), month)
                                        + suffix;
                            }
                        }
                        installmentValues.put(String.valueOf(i2), month);
                    }
                    installmentItems = items;
                    updateInstallmentText();
                    (installmentView = binding.installmentRow).setOnClickListener(new InstallmentClickListener(this));
                    break;
                }
            // Shows the label at selectedIndex only when the list exists and the index is inside
            // it; otherwise the text stays, for example the single_payment label set on card
            // selection.
            case 19:
                {
                    String[] items = installmentItems;
                    if (items != null && items.length > selectedIndex) {
                        binding.installmentText.setText(installmentItems[selectedIndex]);
                    }
                    break;
                }
            // Rebuilds agreement rows: clears the container, hides the title (4 is INVISIBLE) and
            // description, and resets both counters. With no agreements the all-agree layout is
            // hidden and both counts stay 0, so the agreement check at payment passes. Row text,
            // checkbox and detail views get ids and tags of 100, 200 and 300 plus the row index.
            case 20:
                {
                    LinearLayout container = binding.agreementContainer;
                    container.removeAllViews();
                    ArrayList<ConfirmInfo> list = payData.agreements;
                    int size = list.size();
                    binding.agreementTitleLayout.setVisibility(4);
                    binding.agreementDescription.setVisibility(8);
                    int i2 = 0;
                    if (size <= 0) {
                        this.checkedAgreementCount = 0;
                        this.agreementCount = 0;
                        binding.allAgreementLayout.setVisibility(4);
                        break;
                    }
                    binding.agreementTitleLayout.setVisibility(0);
                    binding.allAgreementLayout.setVisibility(0);
                    this.checkedAgreementCount = 0;
                    this.agreementCount = size;
                    for (; i2 < size; i2++) {
                        String title = list.get(i2).title;
                        String link = list.get(i2).detailUrl;
                        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(getActivity())
                                .inflate(R.layout.online_payment_agreement_item, null);
                        TextView textView = (TextView) itemLayout.findViewById(R.id.online_payment_agreement_chk_txt);
                        int textId = i2 + 100;
                        textView.setId(textId);
                        textView.setTag(Integer.valueOf(textId));
                        textView.setText(list.get(i2).title);
                        CheckBox checkBox = (CheckBox) itemLayout.findViewById(R.id.online_payment_agreement_chk);
                        int checkId = i2 + 200;
                        // The tag i + 200 is what the check-all and uncheck-all branches use to
                        // find this checkbox again under rootView.
                        checkBox.setId(checkId);
                        checkBox.setTag(Integer.valueOf(checkId));
                        // Tapping the text toggles this row's checkbox; the checked-change
                        // listener is given both the fragment and the checkbox.
                        textView.setOnClickListener(new CheckBoxToggleListener2(this, checkBox));
                        checkBox.setOnCheckedChangeListener(new AgreementCheckedListener(this, checkBox));
                        LinearLayout moreLayout = (LinearLayout) itemLayout.findViewById(R.id.online_payment_agreement_moreview_wrap);
                        int moreId = i2 + 300;
                        moreLayout.setId(moreId);
                        moreLayout.setTag(Integer.valueOf(moreId));
                        // The detail listener keeps this row's title and detail URL.
                        moreLayout.setOnClickListener(new AgreementDetailClickListener(this, title, link));
                        container.addView(itemLayout);
                    }
                    break;
                }
            // Shows the loading dialog, then requests an app-auth pay key for payData.orderId and
            // this device's id; PayKeyCallback receives the reply.
            case 21:
                {
                    LoadingDialog.showLoading(getActivity(), false);
                    PayKeyCallback callback = new PayKeyCallback(this);
                    PaymentApi.requestAppAuthPayKey(getActivity(), new RequestParams3(), payData.orderId,
                            DeviceIdProvider.getDeviceId(getActivity()), callback);
                    break;
                }
            // Shows the empty view's loading state only when the boxed flag is true, then requests
            // pay key info for source and the device id; OnlinePaymentCallback receives the reply.
            // Static case 10 does the same for a passed fragment.
            case 22:
                if ((Boolean) os[0]) {
                    emptyView.showLoading();
                }
                PaymentApi.requestPayKeyInfo(getActivity(), new RequestParams3(), source,
                        DeviceIdProvider.getDeviceId(getActivity()), new OnlinePaymentCallback(this));
                break;
            // Shows loading and fetches the member profile; DialogActionHandler gets the title,
            // content and info to use when the profile arrives.
            case 23:
                {
                    String title = (String) os[0];
                    String content = (String) os[1];
                    ArsCallInfo info = (ArsCallInfo) os[2];
                    LoadingDialog.showLoading(getActivity(), false);
                    PaycoRequests.requestMemberProfile(getActivity(), new DialogActionHandler(this, title, content, info));
                    break;
                }
            // Builds a Hashtable holding uri, the current session key from AuthFlowManager, a
            // fixed built value, clientId and redirectUrl, each under a built key, then starts a
            // FIDO UAF device check with it. Hashtable rejects null values, so a null uri, session
            // key, clientId or redirectUrl throws NullPointerException at its put.
            case 24:
                {
                    String uri = (String) os[0];
                    String clientId = (String) os[1];
                    String redirectUrl = (String) os[2];
                    ArsCallInfo info = (ArsCallInfo) os[3];
                    ValueTable valueTable = new ValueTable();
                    Hashtable<String, String> hashtable = new Hashtable<>();
                    int seed = MersenneRandom.nextInt();
                    hashtable.put(KeyedCodec.decodeString("", (short) ((seed | 0xffffb71e) & (~seed | ~-18658))),
                            uri);
                    String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                    int seed1 = BuildSeed.value();
                    short shift = (short) (~-1615 & seed1 | ~seed1 & ~0x64e);
                    int[] chars = new int["".length()];
                    StringCursor4 cursor = new StringCursor4("");
                    int index = 0;
                    while (cursor.isNotTarget()) {
                        int code = cursor.getTokenIdentifier();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.subtract(code);
                        chars[index] = strategy.encode(shift + index + value);
                        index++;
                    }
                    hashtable.put(new String(chars, 0, index), sessionKey);
                    String typeKey = ShiftCodec.decodeWithShift("", (short) (LaunchSeed.value() ^ 0x72a1));
                    int seed2 = SecureSeed.randomInt();
                    int seed3 = SecureSeed.randomInt();
                    hashtable.put(typeKey,
                            AppUtils2.decodeWithOffset("",
                            (short) ((seed2 | 0x53d) & (~seed2 | ~1341)), (short) ((seed3 | 0xd1f) & (~seed3 | ~3359))));
                    short clientShift = (short) (RuntimeSeed.value() ^ 0x6a5d);
                    int seed4 = RuntimeSeed.value();
                    hashtable.put(StringDecoderJ.decodeWithKeyB("", clientShift, (short) ((seed4 | 0xfe9) & (~seed4 | ~4073))), clientId);
                    int seed5 = ChecksumSeed.value();
                    hashtable.put(AppUtils2.decodeWithKey("", (short) ((seed5 | 0xfffffb15) & (~seed5 | ~-1259)),
                            (short) (ChecksumSeed.value() ^ 0xffff80fe)), redirectUrl);
                    valueTable.values = hashtable;
                    // FidoAuthCallback5 keeps clientId and redirectUrl so the result handler has
                    // them without reading fields.
                    FidoUafManager.getInstance().startDeviceCheck(getActivity(), valueTable, new FidoAuthCallback5(this, clientId, redirectUrl));
                    break;
                }
            // Sends the payment without the lock and agreement checks done in static case 18. With
            // both a coupon and gateway info it calls requestPaymentSave with coupon number,
            // coupon key and gateway key; otherwise requestCardPayment. The installment is
            // installmentValues at the string of selectedIndex, null when no such key exists.
            case 25:
                {
                    LoadingDialog.showProgress(getActivity(), "", false, 1291845632);
                    OnlinePaymentCallback2 callback = new OnlinePaymentCallback2(this);
                    if (this.selectedOrder != null && paymentInfo != null) {
                        Activity activity = getActivity();
                        RequestParams3 params = new RequestParams3();
                        String orderId = payData.orderId;
                        String methodId = this.selectedItem.methodId;
                        String merchantKey = payData.merchantKey;
                        String installment = installmentValues.get(String.valueOf(selectedIndex));
                        String couponNo = this.selectedOrder.couponNo;
                        String couponKey = this.selectedOrder.couponKey;
                        String gatewayKey = paymentInfo.gatewayKey;
                        int seed = RuntimeSeed.value();
                        short base = (short) (~11725 & seed | ~seed & 0x2dcd);
                        int seed1 = RuntimeSeed.value();
                        short step = (short) (~25851 & seed1 | ~seed1 & 0x64fb);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            short keyByte = ShortKeyTable.KEYS[index % ShortKeyTable.KEYS.length];
                            // Offset is twice the base plus position times step, XORed with the
                            // cycled table key and added to the strategy value.
                            int offset = base + base + index * step;
                            int mixed = keyByte ^ offset;
                            chars[index] = strategy.encode(mixed + value);
                            index++;
                        }
                        PaymentApi.requestPaymentSave(activity, params, orderId, methodId, merchantKey, new String(chars, 0, index), installment,
                                MaskCodec.decode("", (short) (RuntimeSeed.value() ^ 0x6c0f)), couponNo, couponKey, gatewayKey, callback);
                        break;
                    }
                    Activity activity = getActivity();
                    RequestParams3 params = new RequestParams3();
                    String orderId = payData.orderId;
                    String methodId = this.selectedItem.methodId;
                    String merchantKey = payData.merchantKey;
                    String installment = installmentValues.get(String.valueOf(selectedIndex));
                    short shift = (short) (LaunchSeed.value() ^ 0x101d);
                    int seed = LaunchSeed.value();
                    PaymentApi.requestCardPayment(activity, params, orderId, methodId, merchantKey,
                            PairCodec.decode("", shift, (short) ((seed | 0x5e45) & (~seed | ~24133))), installment,
                            callback);
                    break;
                }
            // A new SelectionItem is created before the request so the callback works on fresh
            // state; StateHolderCallback receives the session reply for source.
            case 28:
                this.session = null;
                this.session = new SelectionItem();
                KafLauncher.requestSession(getActivity(), source, new StateHolderCallback(this));
                break;
            case 29:
                // Starts fingerprint authentication for online payment app auth;
                // CompletionCallback gets the outcome.
                new FingerprintAuthHelper2().startAuth(getActivity(), FingerprintUsageType.ONLINE_PAYMENT_APP_AUTH, new CompletionCallback(this));
                break;
            // Handles returned activities. Request 600 with result 700 selects the card in the
            // intent extras. Request 1336 with RESULT_OK (-1) applies the returned coupon and
            // gateway only when both extras exist with the expected types; any other 1336 outcome
            // clears both. Request 601 with RESULT_OK sets selectedIndex from an int extra,
            // default 0.
            case 31:
                {
                    int requestCode = (Integer) os[0];
                    int resultCode = (Integer) os[1];
                    Intent intent = (Intent) os[2];
                    if (requestCode == 600) {
                        if (resultCode == 700) {
                            int seed = MersenneRandom.nextInt();
                            short shift = (short) ((seed | 0xffffb819) & (~seed | ~-18407));
                            short base = (short) (MersenneRandom.nextInt() ^ 0xffffe998);
                            int[] chars = new int["".length()];
                            StringCursor4 cursor = new StringCursor4("");
                            int index = 0;
                            while (cursor.isNotTarget()) {
                                int code = cursor.getTokenIdentifier();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                chars[index] = strategy.encode(strategy.subtract(code) - (shift + index) - base);
                                index++;
                            }
                            // Selecting the returned card reruns card binding, which also resets
                            // selectedIndex to 0 and rebuilds or disables installments.
                            selectItem((CardInfo6) intent.getSerializableExtra(new String(chars, 0, index)));
                        }
                        break;
                    }
                    if (1336 == requestCode) {
                        if (-1 == resultCode) {
                            Serializable couponExtra = intent.getSerializableExtra(StringDecoderR.decodeTextWithMask("",
                                    (short) (SecureSeed.randomInt() ^ 0x9d2)));
                            int seed = MersenneRandom.nextInt();
                            short shift = (short) ((seed | 0xffff8d4a) & (~seed | ~-29366));
                            int[] chars = new int["".length()];
                            StringCursor4 cursor = new StringCursor4("");
                            int index = 0;
                            while (cursor.isNotTarget()) {
                                int code = cursor.getTokenIdentifier();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int value = strategy.subtract(code);
                                short keyByte = ShortKeyTable.KEYS[index % ShortKeyTable.KEYS.length];
                                int offset = shift + shift + index;
                                chars[index] = strategy.encode((offset ^ keyByte) + value);
                                index++;
                            }
                            Serializable gatewayExtra = intent.getSerializableExtra(new String(chars, 0, index));
                            // A coupon without gateway info, or either extra of another type,
                            // takes the clearing path below, hiding the discount views.
                            if (couponExtra != null && couponExtra instanceof CouponInfo6
                                    && gatewayExtra != null && gatewayExtra instanceof PaymentGatewayInfo2) {
                                applyOrder((CouponInfo6) couponExtra, (PaymentGatewayInfo2) gatewayExtra);
                                break;
                            }
                            applyOrder(null, null);
                            break;
                        }
                        applyOrder(null, null);
                        break;
                    }
                    if (resultCode == -1 && requestCode == 601) {
                        short shift = (short) (SecureSeed.randomInt() ^ 0x11eb);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            chars[index] = strategy.encode(value - (shift + shift + index));
                            index++;
                        }
                        // An index past the end of installmentItems leaves the label unchanged
                        // because the label update checks bounds, while the payment lookup for
                        // that index finds no entry.
                        selectedIndex = intent.getIntExtra(new String(chars, 0, index), 0);
                        updateInstallmentText();
                    }
                    break;
                }
            // Creates the view: inflates the binding, reads source, payData and a preselected card
            // from the arguments, wires every button and checkbox, registers both local receivers
            // and requests a session. It returns binding.root, the only case besides the
            // back-press one with a non-null result.
            case 32:
                {
                    LayoutInflater inflater = (LayoutInflater) os[0];
                    ViewGroup container = (ViewGroup) os[1];
                    super.onCreateView(inflater, container, (Bundle) os[2]);
                    // binding and rootView are both assigned here; later branches read agreement
                    // checkboxes through rootView.
                    rootView = (binding = OnlinePaymentBinding.inflate(inflater, container, false)).root;
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        int seed = SeedGenerator.getCachedInt();
                        short shift = (short) ((seed | 0x743e) & (~seed | ~29758));
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            chars[index] = strategy.encode(shift + index + value);
                            index++;
                        }
                        // getString returns null when the key is absent, leaving source null for
                        // the comparisons and requests that follow.
                        source = arguments.getString(new String(chars, 0, index));
                        int seed1 = RuntimeSeed.value();
                        Serializable serializable = arguments.getSerializable(ShiftCodec.decodeWithShift("",
                                (short) ((seed1 | 0x83f) & (~seed1 | ~2111))));
                        // payData and currentKind are only set when the argument really is an
                        // ArsCallInfo; otherwise they keep their earlier values.
                        if (serializable != null && serializable instanceof ArsCallInfo) {
                            this.currentKind = (payData = (ArsCallInfo) serializable).kind;
                        }
                        int seed2 = BuildSeed.value();
                        short itemShift = (short) ((seed2 | 0xffffcece) & (~seed2 | ~-12594));
                        short itemBase = (short) (BuildSeed.value() ^ 0xffffb799);
                        int[] itemChars = new int["".length()];
                        StringCursor4 itemCursor = new StringCursor4("");
                        int itemIndex = 0;
                        while (itemCursor.isNotTarget()) {
                            int code = itemCursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code) - (itemShift + itemIndex);
                            itemChars[itemIndex] = strategy.encode(value + itemBase);
                            itemIndex++;
                        }
                        // The cast is unchecked until run time, so a Serializable of another type
                        // under this key throws ClassCastException.
                        this.selectedItem = (CardInfo6) arguments.getSerializable(new String(itemChars, 0, itemIndex));
                    }
                    short finishShift = (short) (LaunchSeed.value() ^ 0x20cd);
                    int finishSeed = LaunchSeed.value();
                    // When source equals the built value the activity is asked to finish, but
                    // setup below still runs to the end.
                    if (StringDecoderJ.decodeWithKeyB("", finishShift, (short) ((finishSeed | 0xdca) & (~finishSeed | ~3530))).equals(source)) {
                        getActivity().finish();
                    }
                    // emptyView is assigned before bindListeners is called with this fragment.
                    emptyView = binding.emptyView;
                    bindListeners(this);
                    binding.backButton.setOnClickListener(new FragmentClickListener4(this));
                    binding.changeMethodButton.setOnClickListener(new ActivityOpenListener(this));
                    binding.couponButton.setOnClickListener(new ReportButtonClickListener(this));
                    binding.payButton.setOnClickListener(new OnlinePaymentMethodClickListener(this));
                    binding.authButton.setOnClickListener(new RetryClickListener5(this));
                    binding.agreementToggleButton.setOnClickListener(new CheckedToggleListener2(this));
                    binding.allAgreeCheckBox.setOnCheckedChangeListener(new OrderCheckedChangeListener(this));
                    binding.allAgreementText.setOnClickListener(new CheckboxToggleListener2(this));
                    binding.agreementHeaderCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this));
                    // Registration happens on every view creation, and the destroy branch
                    // unregisters both receivers, keeping registrations paired.
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver receiver = payReceiver;
                    int actionSeed = SeedGenerator.getCachedInt();
                    String payAction = AppUtils2.decodeWithKey("",
                            (short) ((actionSeed | 0x39f6) & (~actionSeed | ~14838)), (short) (SeedGenerator.getCachedInt() ^ 0x56));
                    manager.registerReceiver(receiver, new IntentFilter(payAction));
                    LocalBroadcastManager manager1 = LocalBroadcastManager.getInstance(getActivity());
                    BroadcastReceiver receiver1 = agreementReceiver;
                    short base = (short) (SeedProviderT.getValue() ^ 0xfffffe90);
                    int stepSeed = SeedProviderT.getValue();
                    short step = (short) ((stepSeed | 0xffffd54a) & (~stepSeed | ~-10934));
                    int[] actionChars = new int["".length()];
                    StringCursor4 actionCursor = new StringCursor4("");
                    int actionIndex = 0;
                    while (actionCursor.isNotTarget()) {
                        int code = actionCursor.getTokenIdentifier();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int value = strategy.subtract(code);
                        short keyByte = ShortKeyTable.KEYS[actionIndex % ShortKeyTable.KEYS.length];
                        int offset = base + base + actionIndex * step;
                        int mixed = keyByte ^ offset;
                        actionChars[actionIndex] = strategy.encode(mixed + value);
                        actionIndex++;
                    }
                    String agreementAction = new String(actionChars, 0, actionIndex);
                    manager1.registerReceiver(receiver1, new IntentFilter(agreementAction));
                    // Same fresh-session step as case 28, done inline so a session is requested as
                    // soon as the view exists.
                    this.session = null;
                    this.session = new SelectionItem();
                    KafLauncher.requestSession(getActivity(), source, new StateHolderCallback(this));
                    result = binding.root;
                    break;
                }
            // Unregisters both receivers registered at view creation, drops the session and sets
            // resumeAllowed, then calls super.onDestroy; getActivity() must still return the
            // activity here for LocalBroadcastManager.
            case 33:
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(payReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(agreementReceiver);
                this.session = null;
                resumeAllowed = true;
                super.onDestroy();
                break;
            // Calls the base resume first, then refreshView with the current firstVisit flag,
            // which is cleared so later resumes pass false.
            case 34:
                super.onResume();
                refreshView(this, firstVisit);
                if (firstVisit) {
                    firstVisit = false;
                }
                break;
            // Unmatched remainders are delegated to BaseFragment.dispatch with the reduced id.
            default:
                return super.dispatch(id, os);
        }
        return result;
    }

    /**
     * Routes to handleStaticCall with a fixed id and this fragment as the only argument.
     */
    public static void showEmptyState(OnlinePaymentFragment fragment) {
        handleStaticCall(691415, fragment);
    }

    /**
     * Routes coupon and gateway info to handleCall; both may be null, which clears the applied
     * coupon.
     */
    private void applyOrder(CouponInfo6 coupon, PaymentGatewayInfo2 orderInfo) {
        handleCall(9, coupon, orderInfo);
    }

    /**
     * The boolean is boxed as the second argument and read back as the flag that decides whether
     * loading is shown.
     */
    public static void refreshView(OnlinePaymentFragment fragment, boolean shouldLoadData) {
        handleStaticCall(12140, fragment, shouldLoadData);
    }

    public static void handleAgreementCheck(OnlinePaymentFragment fragment) {
        handleStaticCall(679291, fragment);
    }

    public static void uncheckAllAgreements(OnlinePaymentFragment fragment) {
        handleStaticCall(509472, fragment);
    }

    private void refreshInstallments() {
        handleCall(169837);
    }

    /**
     * The flag is boxed into the argument array and cast back to Boolean by the receiving branch.
     */
    private void loadPayKeyInfo(boolean showLoading) {
        handleCall(849122, showLoading);
    }

    // Static calls routed by id; the id is reduced by a runtime key first.
    public static Object handleStaticCall(int i, Object... os) {
        // Unlike handleCall, remainders matching no case return null here instead of going to a
        // base class.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Resets the empty view to its 404 error style with the fragment's retry listener;
            // skipped when the view has not been created yet.
            case 5:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    EmptyView emptyView = fragment.emptyView;
                    if (emptyView != null) {
                        emptyView.hide();
                        fragment.emptyView.setStyle(EmptyView.error404Style);
                        fragment.emptyView.setRetryButtonOnClickListener(fragment.retryListener);
                    }
                    break;
                }
            // Same fingerprint start as instance case 29, for the fragment passed in.
            case 6:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    new FingerprintAuthHelper2().startAuth(fragment.getActivity(), FingerprintUsageType.ONLINE_PAYMENT_APP_AUTH, new CompletionCallback(fragment));
                    break;
                }
            // Same pay key info request as instance case 22, using the passed fragment's source
            // and activity.
            case 10:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    if ((Boolean) os[1]) {
                        fragment.emptyView.showLoading();
                    }
                    PaymentApi.requestPayKeyInfo(fragment.getActivity(), new RequestParams3(), fragment.source,
                            DeviceIdProvider.getDeviceId(fragment.getActivity()), new OnlinePaymentCallback(fragment));
                    break;
                }
            // Syncs the all-agree checkbox with the counters: 0 checked clears it, checked equal
            // to the total sets it, fewer than the total clears it. Example: 2 of 3 leaves it
            // unchecked, 3 of 3 checks it; a checked count above the total changes nothing.
            case 11:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    int checked = fragment.checkedAgreementCount;
                    if (checked == 0) {
                        fragment.binding.allAgreeCheckBox.setChecked(false);
                        break;
                    }
                    int count = fragment.agreementCount;
                    if (checked == count) {
                        fragment.binding.allAgreeCheckBox.setChecked(true);
                        break;
                    }
                    if (checked < count) {
                        fragment.binding.allAgreeCheckBox.setChecked(false);
                    }
                    break;
                }
            // Clears the header box, each agreement checkbox found by tag i + 200, and the
            // all-agree box. setChecked fires each box's change listener, so the counter is
            // assigned last and ends at 0 whatever those listeners did.
            case 12:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    fragment.binding.agreementHeaderCheckBox.setChecked(false);
                    for (int i1 = 0; i1 < fragment.payData.agreements.size(); i1++) {
                        ((CheckBox) fragment.rootView.findViewWithTag(i1 + 200)).setChecked(false);
                    }
                    fragment.binding.allAgreeCheckBox.setChecked(false);
                    fragment.checkedAgreementCount = 0;
                    break;
                }
            // Hides loading and starts ARSCallActivity with FLAG_ACTIVITY_CLEAR_TOP (67108864),
            // passing source, payData and the selected card when present, then finishes the
            // current activity. Transitions are set to none after both start and finish.
            case 13:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    LoadingDialog.hideLoading();
                    Intent intent = new Intent(fragment.getActivity(), ARSCallActivity.class);
                    intent.addFlags(67108864);
                    intent.putExtra(StringDecoderR.decodeText("", (short) (SecureSeed.randomInt() ^ 0x6193)), fragment.source);
                    ArsCallInfo info = fragment.payData;
                    if (info != null) {
                        intent.putExtra(ShiftCodec.decodeWithShift("",
                                (short) (SeedProviderT.getValue() ^ 0xffffb844)), info);
                    }
                    CardInfo6 item = fragment.selectedItem;
                    if (item != null) {
                        int seed = MersenneRandom.nextInt();
                        int seed1 = MersenneRandom.nextInt();
                        intent.putExtra(AppUtils2.decodeWithOffset("", (short) (~-1481 & seed | ~seed & ~0x5c8),
                                (short) (~-4404 & seed1 | ~seed1 & ~0x1133)), item);
                    }
                    ArsCallInfo info1 = fragment.payData;
                    int seed = SeedGenerator.getCachedInt();
                    int seed1 = SeedGenerator.getCachedInt();
                    String stepKey = StringDecoderJ.decodeWithKeyB("", (short) (~17351 & seed | ~seed & 0x43c7),
                            (short) ((seed1 | 0x48a0) & (~seed1 | ~18592)));
                    // Step kind is APP_AUTH only when payData.kind equals the built value; a null
                    // payData or any other kind sends ORDER.
                    if (info1 != null) {
                        int seed2 = SecureSeed.randomInt();
                        int seed3 = SecureSeed.randomInt();
                        if (AppUtils2.decodeWithKey("",
                                (short) ((seed2 | 0x571a) & (~seed2 | ~22298)), (short) (~13255 & seed3 | ~seed3 & 0x33c7))
                                .equals(info1.kind)) {
                            intent.putExtra(stepKey, ARSStepKindEnum.APP_AUTH);
                        } else {
                            intent.putExtra(stepKey, ARSStepKindEnum.ORDER);
                        }
                    } else {
                        intent.putExtra(stepKey, ARSStepKindEnum.ORDER);
                    }
                    fragment.getActivity().startActivity(intent);
                    fragment.getActivity().overridePendingTransition(0, 0);
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(0, 0);
                    break;
                }
            // Checks before paying and stops at the first failure with an alert: card lock status
            // matching the built value ignoring case, expire status equal to another built value,
            // unchecked agreements, then no card. If all pass it sends the same request as
            // instance case 25 with its own built payment type and extra value.
            case 18:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    CardInfo6 item = fragment.selectedItem;
                    if (item != null) {
                        int seed = MersenneRandom.nextInt();
                        if (PayloadCodec.decodeString("", (short) (~-18617 & seed | ~seed & ~0x48b8)).equalsIgnoreCase(item.lockStatus)) {
                            AlertUtils.showAlertMessage(fragment.getActivity(),
                                    fragment.getResources().getString(R.string.online_payment_safety_lock_msg));
                            break;
                        }
                    }
                    CardInfo6 item1 = fragment.selectedItem;
                    if (item1 != null) {
                        short shift = (short) (ChecksumSeed.value() ^ 0xffffb61b);
                        short step = (short) (ChecksumSeed.value() ^ 0xfffffab2);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            int offset = index * step;
                            chars[index] = strategy.encode(value - (shift ^ offset));
                            index++;
                        }
                        if (new String(chars, 0, index).equals(item1.expireStatus)) {
                            AlertUtils.showAlertMessage(fragment.getActivity(),
                                    fragment.getResources().getString(R.string.online_payment_expire_period_lock_msg));
                            break;
                        }
                    }
                    // Example: three agreements with two checked stop here; with no agreements
                    // both counts are 0 and the check passes.
                    if (fragment.checkedAgreementCount != fragment.agreementCount) {
                        AlertUtils.showAlertMessage(fragment.getActivity(),
                                fragment.getResources().getString(R.string.online_payment_not_agreement_confirm));
                        break;
                    }
                    // This null check comes after the lock and agreement checks, so with no card
                    // and unchecked agreements the agreement alert shows first.
                    if (fragment.selectedItem == null) {
                        AlertUtils.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_guide_msg));
                        break;
                    }
                    LoadingDialog.showProgress(fragment.getActivity(), "", false, 1291845632);
                    OnlinePaymentCallback2 callback = new OnlinePaymentCallback2(fragment);
                    // Coupon and gateway info must both be present for the coupon request; a
                    // coupon alone takes the plain card payment path below.
                    if (fragment.selectedOrder != null && fragment.paymentInfo != null) {
                        Activity activity = fragment.getActivity();
                        RequestParams3 params = new RequestParams3();
                        String orderId = fragment.payData.orderId;
                        String methodId = fragment.selectedItem.methodId;
                        String merchantKey = fragment.payData.merchantKey;
                        String installment = fragment.installmentValues.get(String.valueOf(fragment.selectedIndex));
                        String couponNo = fragment.selectedOrder.couponNo;
                        String couponKey = fragment.selectedOrder.couponKey;
                        String gatewayKey = fragment.paymentInfo.gatewayKey;
                        int seed = LaunchSeed.value();
                        short shift = (short) ((seed | 0x6ceb) & (~seed | ~27883));
                        short base = (short) (LaunchSeed.value() ^ 0xe7e);
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            chars[index] = strategy.encode(strategy.subtract(code) - (shift + index) - base);
                            index++;
                        }
                        String paymentType = new String(chars, 0, index);
                        int seed1 = SecureSeed.randomInt();
                        short key = (short) ((seed1 | 0x538f) & (~seed1 | ~21391));
                        int[] chars1 = new int["".length()];
                        StringCursor4 cursor1 = new StringCursor4("");
                        int index1 = 0;
                        while (cursor1.isNotTarget()) {
                            int code = cursor1.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            int offset = key ^ index1;
                            chars1[index1] = strategy.encode(offset + value);
                            index1++;
                        }
                        PaymentApi.requestPaymentSave(activity, params, orderId, methodId, merchantKey, paymentType, installment,
                                new String(chars1, 0, index1), couponNo, couponKey, gatewayKey, callback);
                        break;
                    }
                    Activity activity = fragment.getActivity();
                    RequestParams3 params = new RequestParams3();
                    String orderId = fragment.payData.orderId;
                    String methodId = fragment.selectedItem.methodId;
                    String merchantKey = fragment.payData.merchantKey;
                    String installment = fragment.installmentValues.get(String.valueOf(fragment.selectedIndex));
                    int seed = SeedProviderT.getValue();
                    PaymentApi.requestCardPayment(activity, params, orderId, methodId, merchantKey,
                            PayloadCodec.decodeOffsetString("", (short) (~-15309 & seed | ~seed & ~0x3bcc)), installment, callback);
                    break;
                }
            // Mirror of case 12: checks the header box, every agreement checkbox and the all-agree
            // box, then sets the counter to agreementCount after the listeners have fired.
            case 26:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    fragment.binding.agreementHeaderCheckBox.setChecked(true);
                    for (int i1 = 0; i1 < fragment.payData.agreements.size(); i1++) {
                        ((CheckBox) fragment.rootView.findViewWithTag(i1 + 200)).setChecked(true);
                    }
                    fragment.binding.allAgreeCheckBox.setChecked(true);
                    fragment.checkedAgreementCount = fragment.agreementCount;
                    break;
                }
            // Picks the status request: when payData.kind equals the built value it requests the
            // order-sheet pay key with the device id; for any other kind it requests save status.
            // Both replies go to a new OnlinePaymentPresenter.
            case 27:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    OnlinePaymentPresenter presenter = new OnlinePaymentPresenter(fragment);
                    ArsCallInfo info = fragment.payData;
                    if (info != null) {
                        int seed = SecureSeed.randomInt();
                        short shift = (short) ((seed | 0x672f) & (~seed | ~26415));
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            short keyByte = ShortKeyTable.KEYS[index % ShortKeyTable.KEYS.length];
                            int offset = shift + index;
                            chars[index] = strategy.encode(value - (offset ^ keyByte));
                            index++;
                        }
                        if (new String(chars, 0, index).equals(info.kind)) {
                            PaymentApi.requestOrderSheetPayKey(fragment.getActivity(), new RequestParams3(), fragment.payData.orderId,
                                    DeviceIdProvider.getDeviceId(fragment.getActivity()), presenter);
                            break;
                        }
                    }
                    PaymentApi.requestSaveStatus(fragment.getActivity(), new RequestParams3(), fragment.payData.orderId, presenter);
                    break;
                }
            // Refreshes the screen from payData: hides the three method layouts, defaults the card
            // to the first payment method, and shows either the card layout, the app-auth layout
            // or the no-method layout. It then fills the order texts, rebuilds agreements when
            // allowed, sets installment row visibility and shows at most one lock notice.
            case 30:
                {
                    OnlinePaymentFragment fragment = (OnlinePaymentFragment) os[0];
                    fragment.binding.paymentMethodLayout.setVisibility(8);
                    fragment.binding.noMethodLayout.setVisibility(8);
                    fragment.binding.appAuthLayout.setVisibility(8);
                    if (fragment.selectedItem == null) {
                        ArrayList<CardInfo6> methods = fragment.payData.paymentMethods;
                        if (methods != null && methods.size() > 0) {
                            fragment.selectedItem = methods.get(0);
                        }
                    }
                    // With a card, its selection is rerun so image, name and installments match
                    // it; without one, payData.kind picks the app-auth layout or the register
                    // prompt.
                    if (fragment.selectedItem != null) {
                        fragment.binding.paymentMethodLayout.setVisibility(0);
                        fragment.selectItem(fragment.selectedItem);
                    } else {
                        String kind = fragment.payData.kind;
                        short shift = (short) (RuntimeSeed.value() ^ 0x63d7);
                        int seed = RuntimeSeed.value();
                        short base = (short) ((seed | 0x2965) & (~seed | ~10597));
                        int[] chars = new int["".length()];
                        StringCursor4 cursor = new StringCursor4("");
                        int index = 0;
                        while (cursor.isNotTarget()) {
                            int code = cursor.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            chars[index] = strategy.encode(shift + index + strategy.subtract(code) - base);
                            index++;
                        }
                        if (kind.equals(new String(chars, 0, index))) {
                            fragment.binding.appAuthLayout.setVisibility(0);
                            fragment.binding.appAuthRegisterButton.setOnClickListener(new ShortcutClickListener2(fragment));
                        } else {
                            fragment.binding.noMethodLayout.setVisibility(0);
                            ArrayList<PaymentCompanyInfo> companies = fragment.payData.companies;
                            if (companies != null && companies.size() > 0) {
                                // The logo comes from the first company's code; with no companies
                                // the logo view is hidden instead.
                                fragment.binding.companyLogo.setImageResource(AuthUtils.resolveLogoResource(fragment.payData.companies.get(0).code));
                            } else {
                                fragment.binding.companyLogo.setVisibility(8);
                            }
                            fragment.binding.registerMethodButton.setOnClickListener(new ContactClickListener3(fragment));
                        }
                    }
                    fragment.binding.productNameText.setText(fragment.payData.productName);
                    fragment.updateAmountText();
                    fragment.binding.merchantNameText.setText(fragment.payData.merchantName);
                    fragment.binding.orderIdText.setText(fragment.payData.orderId);
                    // The order date is reformatted with AlertUtils' date and time formats, then
                    // normalized by FormatUtils.
                    fragment.binding.orderDateText.setText(FormatUtils.normalizeDate(DisplayFormat.reformatDate(AlertUtils.dateFormat, AlertUtils.timeFormat, fragment.payData.orderDate)));
                    // Same agreement rebuild as instance case 20, run inline for the passed
                    // fragment and skipped when showAgreements is false.
                    if (fragment.showAgreements) {
                        LinearLayout container = fragment.binding.agreementContainer;
                        container.removeAllViews();
                        ArrayList<ConfirmInfo> list = fragment.payData.agreements;
                        int size = list.size();
                        fragment.binding.agreementTitleLayout.setVisibility(4);
                        fragment.binding.agreementDescription.setVisibility(8);
                        int i1 = 0;
                        if (size <= 0) {
                            fragment.checkedAgreementCount = 0;
                            fragment.agreementCount = 0;
                            fragment.binding.allAgreementLayout.setVisibility(4);
                        } else {
                            fragment.binding.agreementTitleLayout.setVisibility(0);
                            fragment.binding.allAgreementLayout.setVisibility(0);
                            fragment.checkedAgreementCount = 0;
                            fragment.agreementCount = size;
                            for (; i1 < size; i1++) {
                                String title = list.get(i1).title;
                                String link = list.get(i1).detailUrl;
                                RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(fragment.getActivity())
                                        .inflate(R.layout.online_payment_agreement_item, null);
                                TextView textView = (TextView) itemLayout.findViewById(R.id.online_payment_agreement_chk_txt);
                                int textId = 100 + i1;
                                textView.setId(textId);
                                textView.setTag(Integer.valueOf(textId));
                                textView.setText(list.get(i1).title);
                                CheckBox checkBox = (CheckBox) itemLayout.findViewById(R.id.online_payment_agreement_chk);
                                int checkId = i1 + 200;
                                checkBox.setId(checkId);
                                checkBox.setTag(Integer.valueOf(checkId));
                                textView.setOnClickListener(new CheckBoxToggleListener2(fragment, checkBox));
                                checkBox.setOnCheckedChangeListener(new AgreementCheckedListener(fragment, checkBox));
                                LinearLayout moreLayout = (LinearLayout) itemLayout.findViewById(R.id.online_payment_agreement_moreview_wrap);
                                int moreId = i1 + 300;
                                moreLayout.setId(moreId);
                                moreLayout.setTag(Integer.valueOf(moreId));
                                moreLayout.setOnClickListener(new AgreementDetailClickListener(fragment, title, link));
                                container.addView(itemLayout);
                            }
                        }
                    }
                    int seed = SeedGenerator.getCachedInt();
                    short shift = (short) (~32453 & seed | ~seed & 0x7ec5);
                    int[] chars = new int["".length()];
                    StringCursor4 cursor = new StringCursor4("");
                    int index = 0;
                    while (cursor.isNotTarget()) {
                        int code = cursor.getTokenIdentifier();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        chars[index] = strategy.encode(strategy.subtract(code) - (shift + index));
                        index++;
                    }
                    // The row is hidden and the method layout pulled up by density times -7.5,
                    // truncated toward zero, when currentKind equals the first built kind, or
                    // equals the second with no card. It is shown for the second kind with a card;
                    // other kinds leave it as is. Example: density 3.0 gives a top margin of -22.
                    float density;
                    if (!new String(chars, 0, index).equals(fragment.currentKind)) {
                        String kind = fragment.currentKind;
                        int seed1 = SeedGenerator.getCachedInt();
                        short shift1 = (short) (~13515 & seed1 | ~seed1 & 0x34cb);
                        int[] chars1 = new int["".length()];
                        StringCursor4 cursor1 = new StringCursor4("");
                        int index1 = 0;
                        while (cursor1.isNotTarget()) {
                            int code = cursor1.getTokenIdentifier();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.subtract(code);
                            int offset = shift1 + shift1 + shift1;
                            chars1[index1] = strategy.encode(value - (offset + index1));
                            index1++;
                        }
                        String otherKind = new String(chars1, 0, index1);
                        if (!otherKind.equals(kind) || fragment.selectedItem != null) {
                            if (otherKind.equals(fragment.currentKind)) {
                                fragment.binding.installmentRow.setVisibility(0);
                            }
                        } else {
                            density = fragment.getResources().getDisplayMetrics().density;
                            fragment.binding.installmentRow.setVisibility(8);
                            ((LinearLayout.LayoutParams) fragment.binding.paymentMethodLayout.getLayoutParams()).topMargin = (int) (density * -7.5);
                        }
                    } else {
                        density = fragment.getResources().getDisplayMetrics().density;
                        fragment.binding.installmentRow.setVisibility(8);
                        ((LinearLayout.LayoutParams) fragment.binding.paymentMethodLayout.getLayoutParams()).topMargin = (int) (density * -7.5);
                    }
                    // Both notices are hidden first; the safety-lock match breaks out before the
                    // expire check, so at most one of them is shown.
                    fragment.binding.safetyLockText.setVisibility(8);
                    fragment.binding.expireLockText.setVisibility(8);
                    CardInfo6 item = fragment.selectedItem;
                    if (item != null) {
                        int seed1 = RuntimeSeed.value();
                        if (PayloadCodec.decodeString("", (short) (~15448 & seed1 | ~seed1 & 0x3c58)).equalsIgnoreCase(item.lockStatus)) {
                            fragment.binding.safetyLockText.setVisibility(0);
                            break;
                        }
                    }
                    CardInfo6 item1 = fragment.selectedItem;
                    // Expire status is compared exactly, while the lock status above is compared
                    // ignoring case.
                    if (item1 != null && KeyedCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x78a),
                            (short) (SecureSeed.randomInt() ^ 0x7b07)).equals(item1.expireStatus)) {
                        fragment.binding.expireLockText.setVisibility(0);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Routes to handleStaticCall with this fragment; the reached branch builds the ARS intent from
     * its fields.
     */
    public static void startArsCall(OnlinePaymentFragment fragment) {
        handleStaticCall(97053, fragment);
    }

    private void requestPayment() {
        handleCall(109195);
    }

    private void buildAgreementViews() {
        handleCall(412440);
    }

    public static void authenticateFingerprint(OnlinePaymentFragment fragment) {
        handleStaticCall(278996, fragment);
    }

    private void updateInstallmentText() {
        handleCall(861249);
    }

    private void sendRegistrationRequest(String uri, String clientId, String redirectUrl, ArsCallInfo info) {
        handleCall(230494, uri, clientId, redirectUrl, info);
    }

    private void showConfirmDialog(String title, String content, ArsCallInfo info) {
        handleCall(679303, title, content, info);
    }

    private void requestAppAuthPayKey() {
        handleCall(703561);
    }

    public static void checkAllAgreements(OnlinePaymentFragment fragment) {
        handleStaticCall(1152376, fragment);
    }

    /**
     * Entry point for the pay button path; the routed work reads the fragment's counters, card and
     * installment state at call time.
     */
    public static void submitPayment(OnlinePaymentFragment fragment) {
        handleStaticCall(206228, fragment);
    }

    /**
     * The card is boxed as the single argument that the selection branch casts back to CardInfo6.
     */
    private void selectItem(CardInfo6 item) {
        handleCall(994676, item);
    }

    public static void requestPaymentStatus(OnlinePaymentFragment fragment) {
        handleStaticCall(157717, fragment);
    }

    private void startFingerprintAuth() {
        handleCall(145589);
    }

    public static void bindListeners(OnlinePaymentFragment fragment) {
        handleStaticCall(291150, fragment);
    }

    private void requestSession() {
        handleCall(1128118);
    }

    private void updateAmountText() {
        handleCall(424558);
    }

    /**
     * The routed result is unboxed as Boolean, so the branch reached must return a non-null
     * Boolean.
     */
    @Override
    public boolean onBackPressed() {
        return (Boolean) handleCall(3);
    }

    /**
     * Arguments are boxed in the order the result branch reads them: request code, result code,
     * then the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCall(1188771, requestCode, resultCode, data);
    }

    /**
     * The routed result is cast to View; the view-creation branch returns binding.root after all
     * setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleCall(655052, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Routed instead of calling super directly; the destroy branch itself calls
        // super.onDestroy after unregistering receivers.
        handleCall(327543);
    }

    @Override
    public void onResume() {
        handleCall(1188774);
    }

    /**
     * Calls made through the base type enter this class's routing first; ids with no case here go
     * back to super.dispatch after reduction.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
