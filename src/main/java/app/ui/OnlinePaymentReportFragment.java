/*
 * Fragment that shows an online payment report. On view creation it reads a report id from its
 * arguments and finishes the host activity when that id equals a decoded value. It then fills the
 * call-center text, wires three buttons, registers two local broadcast receivers and starts a
 * key-info request. The public helpers and lifecycle callbacks all route through keyed
 * dispatchers: static cases 5 to 7 cover loading, error view and failure dialog, and instance
 * cases 9 to 11 cover card authentication, view creation and receiver cleanup. onDestroy
 * unregisters the same receiver objects that view creation registered.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.widget.EmptyView;

public class OnlinePaymentReportFragment extends BaseFragment {

    /**
     * Set once when the class loads, from a pair decoded with two 16-bit keys derived from table
     * and hash values.
     */
    public static final String sharedKey;

    public OnlinePaymentReportBinding binding;
    /**
     * Starts empty, is replaced from the fragment arguments in case 10 when arguments exist, and
     * is the id sent with both payment requests.
     */
    public String reportId = "";
    public EmptyView emptyView;
    /**
     * Both receivers are kept in fields so case 11 can unregister the exact instances that case 10
     * registered.
     */
    public BroadcastReceiver reportReceiver = new ActivityFinishReceiver(this);
    public BroadcastReceiver closeReceiver = new StateChangeReceiver(this);

    /**
     * Installed on the empty view by static case 6.
     */
    public View.OnClickListener retryClickListener = new ActionClickListener23(this);

    static {
        int hash = RegisterBank.computeIntHash();
        int tableValue = ValueTable.getIntValue();
        sharedKey = PayloadCodec.decodePair("",
                (short) (KeyTable.getIntValue() ^ (hash | 0xd913cc74) & (~hash | ~-653013900)),
                (short) (KeyTable.getIntValue() ^ (tableValue | 0x82f27a32) & (~tableValue | ~-2098038222)));
    }

    public static void sendReport(OnlinePaymentReportFragment sd) {
        dispatchStatic(873365, sd);
    }

    public static void showRetry(OnlinePaymentReportFragment sd) {
        dispatchStatic(618636, sd);
    }

    private void reloadReport() {
        dispatch(703549);
    }

    public static void showFailMessage(OnlinePaymentReportFragment sd) {
        dispatchStatic(1018927, sd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The result is whatever dispatch returns, cast to View; case 10 returns the binding's
        // root layout.
        return (View) dispatch(970410, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is not called here directly; case 11 calls it after unregistering the
        // receivers.
        dispatch(291131);
    }

    public static Object dispatchStatic(int dispatchKey, Object... args) {
        Object result0;

        // The case is picked by the remainder against a divisor that includes
        // MersenneRandom.nextInt(), so any public helper can land on any case or on the default.
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                OnlinePaymentReportFragment sd = (OnlinePaymentReportFragment) args[0];
                // emptyView is used without a null check here, so this case needs case 10 to have
                // run first; case 6 does check it for null.
                sd.emptyView.showLoading();

                // The request sends reportId and the activity's device id, and
                // PaymentResponseHandler3 receives the reply with this fragment.
                PaymentRequests2.requestPayKeyInfo(sd.getActivity(), new RequestParams3(), sd.reportId,
                        DeviceIdProvider.getDeviceId(sd.getActivity()), new PaymentResponseHandler3(sd));

                result0 = null;
                break;
            case 6:
                OnlinePaymentReportFragment sd6 = (OnlinePaymentReportFragment) args[0];
                if (sd6.emptyView != null) {
                    sd6.emptyView.hide();
                    // The view is hidden first, then given the 404 error style and the retry
                    // listener, so it is ready if it is shown again.
                    sd6.emptyView.setStyle(EmptyView.error404Style);
                    sd6.emptyView.setRetryButtonOnClickListener(sd6.retryClickListener);
                }
                result0 = null;
                break;
            case 7:
                OnlinePaymentReportFragment sd7 = (OnlinePaymentReportFragment) args[0];
                // Any progress dialog is dismissed before the failure alert opens. The alert has
                // no title and both cancel flags false, so back and outside touches cannot close
                // it.
                ProgressDialogs.hideProgress();
                String message = sd7.getString(ResourceIds6.string.online_payment_report_main_fail_msg);
                String title = null;
                boolean cancelable = false;
                boolean outsideTouch = false;
                PaycoAlertDialog.showWithCancelFlags(sd7.getActivity(), message, title, cancelable, outsideTouch);
                result0 = null;
                break;
            default:
                result0 = null;
                break;
        }
        return result0;
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        Object result0;
        int switchResult;

        // The reduced value is kept so that the default branch passes it, not the raw key, to
        // super.dispatch.
        switchResult = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (switchResult) {
            case 9:
                // A progress dialog is shown before the card-auth creation request for reportId,
                // and OnlinePaymentCallback3 takes the result.
                ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);

                PaymentRequests2.requestCardAuthCreate(getActivity(), new RequestParams3(), reportId,
                        new OnlinePaymentCallback3(this));

                result0 = null;
                break;
            case 10:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];

                // The superclass result is discarded. The fragment inflates its own binding with
                // attachToRoot false, which leaves attaching to the container.
                super.onCreateView(inflater, container, savedInstanceState);

                binding = OnlinePaymentReportBinding.inflate(inflater, container, false);
                Bundle arguments = getArguments();
                if (arguments != null) {
                    int keyValue = KeyTable.getIntValue();
                    short keyMask = (short) (~-18289 & keyValue | ~keyValue & ~0x4770);
                    short keyStep = (short) (KeyTable.getIntValue() ^ 0xffff872e);
                    // Decode the argument key character by character
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code point is shifted through its CharMapper by (index * keyStep ^
                        // keyMask). The decoded text is used as the argument key.
                        codes[index] = mapper.fromCode((index * keyStep ^ keyMask) + mapper.toCode(codePoint));
                        index++;
                    }
                    reportId = arguments.getString(new String(codes, 0, index));
                }

                String currentId = reportId;
                int seed = SeedProvider.getValue();
                int seed1 = SeedProvider.getValue();
                String closedId = PayloadCodec.decodeStringWithKey("", (short) (~-18746 & seed | ~seed & ~0x4939),
                        (short) ((seed1 | 0xffffa903) & (~seed1 | ~-22269)));
                // When the id matches, the activity is finished but the rest of this setup still
                // runs and a view is still returned.
                if (currentId.equals(closedId)) {
                    getActivity().finish();
                }

                // Assigned here because static cases 5 and 6 read emptyView.
                emptyView = binding.emptyView;

                String callCenterFormat = getResources()
                        .getString(ResourceIds6.string.online_payment_report_main_callcenter);
                short callCenterKey = (short) (SeedProvider.getValue() ^ 0xffffd20b);
                int seed2 = SeedProvider.getValue();
                // The call-center resource is a format string filled with one decoded value.
                String callCenterStr = String.format(callCenterFormat,
                        ByteUtils2.decodeWithKey("", callCenterKey,
                                (short) ((seed2 | 0xffffdbe0) & (~seed2 | ~-9248))));

                binding.callCenterText.setText(callCenterStr);

                // Starts the first key-info request once the view is set up.
                sendReport(this);

                binding.finishButton.setOnClickListener(new FinishClickListener13(this));

                binding.externalLinkButton.setOnClickListener(new ExternalLinkClickListener(this));

                binding.certificateButton.setOnClickListener(new CertificateClickListener(this));

                // The report receiver listens for an action decoded at run time and needs a
                // non-null activity.
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(reportReceiver,
                        new IntentFilter(CertificateUtil.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xfffffb83))));

                int seed3 = RandomGenerator.nextSeed();
                short closeKey = (short) ((seed3 | 0x31b4) & (~seed3 | ~12724));
                int seed4 = RandomGenerator.nextSeed();
                short closeMask = (short) (~30045 & seed4 | ~seed4 & 0x755d);
                // The close receiver's action string is decoded from two keys derived from
                // RandomGenerator seeds.
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(closeReceiver,
                        new IntentFilter(Sha256Util.decodeString("", closeKey, closeMask)));

                result0 = binding.rootLayout;
                break;
            case 11:
                // Both receivers are removed before super.onDestroy so they do not outlive the
                // fragment.
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(reportReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(closeReceiver);
                super.onDestroy();
                result0 = null;
                break;
            default:
                result0 = super.dispatch(switchResult, args);
                break;
        }
        return result0;
    }
}
