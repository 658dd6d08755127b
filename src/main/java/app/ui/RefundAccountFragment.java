/*
 * Shows a saved refund account. onCreateView inflates the layout and reads a RefundAccountInfo
 * from the arguments, finishing the activity with an error toast if it is missing. It then fills
 * the three text views, wires the confirm button to a delete listener, and lists guideline lines
 * taken from app settings or, failing that, from string resources. The static handlers open a
 * RefundAccountFragment2 for register or change mode, carrying the view type and member name, or
 * show the error toast. One instance case shows progress and sends a delete request through
 * PaymentApi2, with RefundPresenter taking the reply. Codes that match no instance case go to the
 * base dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.RefundAccountInfo;

import com.milevo.payapp.R;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.SubmitGrayRedTwoButtonV2;

import java.util.Arrays;
import java.util.List;

public class RefundAccountFragment extends BaseFragment{
    public TextView bankView;
    public TextView holderView;
    public TextView accountNoView;
    public SubmitGrayRedTwoButtonV2 confirmButton;
    public DotTextListView guidelineListView;
    /**
     * Set once when the class loads, by decoding with a runtime key.
     */
    public static final String defaultText;

    static {
        // The key is a random value XOR a constant. (~k & e) | (k & ~e) on the next lines is k XOR
        // e.
        int key = MersenneRandom.nextInt() ^ (0x1fcd46b5 ^ 0x47a1a1ee);
        int encoded = SeedStore.getSeed();
        defaultText = PayloadCodec.decodeString("", (short) ((~key & encoded) | (key & ~encoded)));
    }

    /**
     * Filled only from the arguments in onCreateView. The register/change handler reads memberName
     * from it, so it must be set before that call.
     */
    public RefundAccountInfo refundInfo;
    /**
     * Starts as three resource strings and may be replaced by the list from settings.
     */
    public List<String> guideLines;

    public static void showRefundAccount(RefundAccountFragment refundAccountInfoFragment, RefundManagerActivity.ViewType viewType) {
        dispatchStatic(1006795, refundAccountInfoFragment, viewType);
    }

    public static void finishWithError(RefundAccountFragment refundAccountInfoFragment) {
        dispatchStatic(570117, refundAccountInfoFragment);
    }

    private void setupView(View view) {
        dispatchInstance(24269, view);
    }

    // Static handlers selected by call code.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The case is picked by the remainder of the call code divided by a value mixed from
        // MersenneRandom.nextInt().
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                {
                    RefundAccountFragment refundAccountInfoFragment = (RefundAccountFragment) objArr[0];
                    RefundManagerActivity.ViewType viewType = (RefundManagerActivity.ViewType) objArr[1];
                    // The new fragment gets its view type and member name through a Bundle, under
                    // keys built below.
                    Fragment refundAccountInfoFragment2 = new RefundAccountFragment2();
                    Bundle bundle = new Bundle();
                    int seed = SeedProvider.getSeed();
                    // 0xfffffb0a is ~0x4f5 and ~-1270 is 0x4f5, so the key is the bitwise NOT of
                    // (seed XOR 0x4f5). A seed of 0 gives 0xfb0a.
                    short typeKey = (short) ((seed | 0xfffffb0a) & (~seed | ~-1270));
                    short typeStep = (short) (SeedProvider.getSeed() ^ 0xffffda43);
                    int[] typeCodes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measured = forCode.measure(nextChar);
                        // Each code is measured - (typeKey XOR typeIndex * typeStep).
                        int shift = typeIndex * typeStep;
                        typeCodes[typeIndex] = forCode.transform(measured - (~typeKey & shift | ~shift & typeKey));
                        // Adds 1 to typeIndex by XOR and carry.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = typeIndex ^ carry;
                            carry = (typeIndex & carry) << 1;
                            typeIndex = sum;
                        }
                    }
                    bundle.putSerializable(new String(typeCodes, 0, typeIndex), viewType);
                    // refundInfo must be non-null here, or this line throws.
                    String memberName = refundAccountInfoFragment.refundInfo.memberName;
                    short nameKey = (short) (SeedProvider.getSeed() ^ 0xffff8bec);
                    short nameOffset = (short) (SeedProvider.getSeed() ^ 0xffff867a);
                    int[] nameCodes = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int nameIndex = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        // Each code is measured - (nameKey + nameIndex) - nameOffset.
                        nameCodes[nameIndex] = forCode2.transform((forCode2.measure(nextChar2) - (nameKey + nameIndex)) - nameOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = nameIndex ^ carry;
                            carry = (nameIndex & carry) << 1;
                            nameIndex = sum;
                        }
                    }
                    bundle.putString(new String(nameCodes, 0, nameIndex), memberName);
                    refundAccountInfoFragment2.setArguments(bundle);
                    // Register replaces the content frame. Change adds the new fragment over this
                    // one and puts it on the back stack, so Back returns here.
                    switch (viewType) {
                        case Register:
                            {
                                Activity activity = refundAccountInfoFragment.getActivity();
                                // When the fragment is detached or the activity is finishing, no
                                // transaction is made and nothing is shown.
                                if (activity != null && !activity.isFinishing()) {
                                    FragmentTransaction beginTransaction = activity.getFragmentManager().beginTransaction();
                                    beginTransaction.replace(activity.findViewById(R.id.content_frame).getId(), refundAccountInfoFragment2);
                                    beginTransaction.show(refundAccountInfoFragment2);
                                    // commitAllowingStateLoss commits even after the activity's
                                    // state is saved, but then the change can be lost if the
                                    // activity is restored.
                                    beginTransaction.commitAllowingStateLoss();
                                }
                                return null;
                            }
                        case Change:
                            {
                                Activity activity2 = refundAccountInfoFragment.getActivity();
                                if (activity2 != null && !activity2.isFinishing()) {
                                    FragmentTransaction beginTransaction2 = activity2.getFragmentManager().beginTransaction();
                                    beginTransaction2.add(activity2.findViewById(R.id.content_frame).getId(), refundAccountInfoFragment2, null);
                                    beginTransaction2.show(refundAccountInfoFragment2);
                                    if (1 != 0) {
                                        beginTransaction2.addToBackStack(null);
                                    }
                                    beginTransaction2.commitAllowingStateLoss();
                                }
                                return null;
                            }
                        default:
                            return null;
                    }
                }
            case 7:
                // Shows the error toast on the fragment's activity with an exclamation icon.
                CustomToast.makeWithIconAndText(((RefundAccountFragment) objArr[0]).getActivity(), R.drawable.exclamation_icon, R.string.sc_atm_password_request_error1, 0).show();
                break;
            default:
                return null;
        }
        return null;
    }

    private void loadRefundInfo() {
        dispatchInstance(485208, new Object[0]);
    }

    // Instance handlers selected by call code; unknown codes go to the base class.
    private Object dispatchInstance(int i, Object... objArr) {
        // The remainder is computed once. Unmatched calls pass this reduced value, not the
        // original code, to the base dispatch.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (i2) {
            case 8:
                // Progress is shown before the request is sent. The reply is handled by
                // RefundPresenter.
                ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);
                PaymentApi2.deleteReceiptInfo(getActivity(), new RequestParams3(), new RefundPresenter(this));
                return null;
            case 9:
                {
                    final View view = (View) objArr[0];
                    // Attaches a fresh delete listener to the confirm button, as onCreateView also
                    // does.
                    this.confirmButton.setClickListener(new RefundDeleteListener(this));
                    return null;
                }
            case 10:
                {
                    View view2;
                    LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                    ViewGroup viewGroup = (ViewGroup) objArr[1];
                    Bundle bundle = (Bundle) objArr[2];
                    // The base onCreateView is called for its side effects, and its return value
                    // is ignored.
                    super.onCreateView(layoutInflater, viewGroup, bundle);
                    // false keeps the inflater from attaching the view to the container, because
                    // the framework attaches the returned view itself.
                    View inflate = layoutInflater.inflate(R.layout.refund_manager_info, viewGroup, false);
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        String string = TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffcb21));
                        // Missing arguments, a missing value, or a value of another type all lead
                        // to the error toast and finish the activity. The inflated view is still
                        // kept.
                        if (arguments.getSerializable(string) == null || !(arguments.getSerializable(string) instanceof RefundAccountInfo)) {
                            finishWithError(this);
                            getActivity().finish();
                            view2 = inflate;
                        } else {
                            this.refundInfo = (RefundAccountInfo) arguments.getSerializable(string);
                            view2 = inflate;
                        }
                    } else {
                        finishWithError(this);
                        getActivity().finish();
                        view2 = inflate;
                    }
                    this.bankView = (TextView) view2.findViewById(R.id.refund_bank);
                    this.holderView = (TextView) view2.findViewById(R.id.account_holder);
                    this.accountNoView = (TextView) view2.findViewById(R.id.account_no);
                    this.confirmButton = (SubmitGrayRedTwoButtonV2) view2.findViewById(R.id.confirmTwoBtn);
                    // The toolbar title is set only when the host is a RefundManagerActivity.
                    if (getActivity() instanceof RefundManagerActivity) {
                        ((RefundManagerActivity) getActivity()).setToolbarTitle(getString(R.string.setting_acc_refund_title));
                    }
                    getArguments();
                    this.bankView.setText(refundInfo.getMaskingRefundAccountNo());
                    this.holderView.setText(refundInfo.getRefundAccountNo());
                    this.accountNoView.setText(refundInfo.getRefundAccountHolder());
                    this.confirmButton.setClickListener(new RefundDeleteListener(this));
                    // These three resource lines stay in use unless settings supply a non-empty
                    // list.
                    this.guideLines = Arrays.asList(new String[]{getString(R.string.refund_account_desc1), getString(R.string.refund_account_desc1_2), getString(R.string.refund_account_desc2)});
                    try {
                        // Any exception while loading settings, including a null anywhere in the
                        // chain, is logged, and the resource lines are kept.
                        RefundGuide guide = PayAppSettings.load(getActivity()).refund.guide;
                        if (guide.descriptions != null && guide.descriptions.size() > 0) {
                            this.guideLines = guide.descriptions;
                        }
                    } catch (Exception e) {
                        Log2 log2 = Log2.e;
                        short logKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffbab1);
                        int[] logCodes = new int["".length()];
                        StringCursor stringCursor2 = new StringCursor("");
                        int logIndex = 0;
                        while (stringCursor2.hasNext()) {
                            int nextChar2 = stringCursor2.nextChar();
                            ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                            int measured = forCode2.measure(nextChar2);
                            short tableValue = ShortTable.values[logIndex % ShortTable.values.length];
                            // sum becomes 2 * logKey + logIndex. Each code is then measured +
                            // (table value XOR sum).
                            int sum = logKey + logKey;
                            int carry = logIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int mask = tableValue ^ sum;
                            logCodes[logIndex] = forCode2.transform((mask & measured) + (mask | measured));
                            int increment = 1;
                            while (increment != 0) {
                                int next = logIndex ^ increment;
                                increment = (logIndex & increment) << 1;
                                logIndex = next;
                            }
                        }
                        log2.printSend(new String(logCodes, 0, logIndex), "", e);
                    }
                    this.guidelineListView = (DotTextListView) view2.findViewById(R.id.guideline_dot_text_list_view);
                    // The first line is added with flag false and every later line with true.
                    // Three lines give false, true, true.
                    int position = 0;
                    for (String guideLine : this.guideLines) {
                        if (position == 0) {
                            this.guidelineListView.addFlaggedItem(0, guideLine, false);
                        } else {
                            this.guidelineListView.addFlaggedItem(0, guideLine, true);
                        }
                        // Adds 1 to position by XOR and carry.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                    return view2;
                }
            default:
                return super.dispatch(i2, objArr);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the instance dispatcher. A call code that reaches no case there
        // falls to the base dispatch.
        return (View) dispatchInstance(351780, inflater, container, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

}
