/*
 * Shows a full-screen dialog with a certification number and a remaining-time countdown. Each
 * lifecycle callback calls handleState with its own id, and the reduced id picks the case. Case 7
 * builds the view from the fragment arguments, case 8 makes the window transparent and subscribes
 * to the default EventBus, case 9 unsubscribes, and case 1 rewrites the time text from each
 * CertiRemainTimeEvent. Registering in onStart and unregistering in onStop limit events to the
 * started period; unmatched modes go to FullScreenDialog.dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.menu.scbank.atm.apdu.AtmNfcTouchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertiNumberDialogFragment extends FullScreenDialog {
    public static final String DECODED_TEXT;
    public TextView certiNoView;
    /**
     * Read from the nfcCodeKey argument and shown in certiNoView.
     */
    public String certiNo;
    /**
     * Read from messageKey and stored; nothing here displays it.
     */
    public String extraText;
    /**
     * From inputModeKey, false when that argument is absent.
     */
    public boolean isInputMode;
    /**
     * Set while the view is built; events only arrive after onStart registers, which follows view
     * creation, so it is assigned by the time case 1 writes to it.
     */
    public TextView remainTimeView;
    /**
     * Kept so case 6 can look views up again without inflating a second time.
     */
    public View rootView;

    static {
        int hash = RegisterBank.computeIntHash();
        // (hash | c) & (~hash | ~c) equals hash XOR 829066956, and the next expression XORs that
        // result with the seed to form the short key for decodeString.
        int i5 = (hash | 829066956) & ((~hash) | (~829066956));
        int i = SeedProviderT.getSeed();
        DECODED_TEXT = ApkCertLoader.decodeString("", (short) (((~i5) & i) | ((~i) & i5)));
    }

    private void updateView() {
        handleState(388166);
    }

    private Object handleState(int who, Object... result) {
        int mode = who % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mode) {
            case 1:
                Object[] objArr = new Object[1];
                CertiRemainTimeEvent event = (CertiRemainTimeEvent) result[0];
                int i = ResourceIds6.string.sc_atm_nfc_touch_certinum_dialog_time;
                objArr[0] = event.value;
                String str = getString(i, objArr);
                // The string resource is formatted with event.value and then parsed as HTML, so
                // markup in the resource styles the countdown.
                this.remainTimeView.setText(Html.fromHtml(str));
                return null;
            // Rereads the arguments and rebinds views on the existing rootView, so onCreateView
            // must already have run.
            case 6:
                // getArguments() must not be null here; missing keys give null strings.
                Bundle bundle = getArguments();
                this.certiNo = bundle.getString(AtmNfcTouchActivity.nfcCodeKey);
                this.extraText = bundle.getString(AtmNfcTouchActivity.messageKey);
                this.isInputMode = bundle.getBoolean(AtmNfcTouchActivity.inputModeKey, false);
                View view = this.rootView.findViewById(ResourceIds6.id.confirmBtn);
                this.remainTimeView = (TextView) this.rootView.findViewById(ResourceIds6.id.remainTime);
                TextView textView = (TextView) this.rootView.findViewById(ResourceIds6.id.certiNo);
                this.certiNoView = textView;
                textView.setText(this.certiNo);
                // A new listener replaces any earlier one on the confirm button.
                view.setOnClickListener(new AtmNfcCompleteClickListener(this));
                return null;
            case 7:
                LayoutInflater layoutInflater = (LayoutInflater) result[0];
                ViewGroup viewGroup = (ViewGroup) result[1];
                Bundle bundle2 = (Bundle) result[2];
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is
                // set, so this comes before inflating.
                getDialog().getWindow().requestFeature(1);
                // attachToRoot is false because the fragment returns the view and the framework
                // attaches it.
                this.rootView = layoutInflater.inflate(ResourceIds6.layout.dialog_certi_number_confirm, viewGroup, false);
                Bundle arguments = getArguments();
                this.certiNo = arguments.getString(AtmNfcTouchActivity.nfcCodeKey);
                this.extraText = arguments.getString(AtmNfcTouchActivity.messageKey);
                this.isInputMode = arguments.getBoolean(AtmNfcTouchActivity.inputModeKey, false);
                View inflate = this.rootView.findViewById(ResourceIds6.id.confirmBtn);
                this.remainTimeView = (TextView) this.rootView.findViewById(ResourceIds6.id.remainTime);
                TextView textView2 = (TextView) this.rootView.findViewById(ResourceIds6.id.certiNo);
                this.certiNoView = textView2;
                textView2.setText(this.certiNo);
                inflate.setOnClickListener(new AtmNfcCompleteClickListener(this));
                return this.rootView;
            case 8:
                // The parent's onStart runs first so the dialog exists before its window is
                // styled.
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    // Color 0 is fully transparent, so only the layout's own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams p = window.getAttributes();
                    p.horizontalMargin = 0.0f;
                }
                // From here on, onCertiEvent may run for posted events; EventBus rejects a second
                // register of the same object.
                EventBus.getDefault().register(this);
                return null;
            case 9:
                super.onStop();
                // Pairs with the registration in case 8, so the next onStart can register again.
                EventBus.getDefault().unregister(this);
                return null;
            default:
                // The parent receives the reduced mode, not the original id.
                return super.dispatch(mode, result);
        }
    }

    /**
     * Delivered on the main thread, which is needed because the handler writes to remainTimeView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertiEvent(CertiRemainTimeEvent event) {
        handleState(982531, new Object[]{event});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleState(339647, new Object[]{inflater, container, savedInstanceState});
    }

    @Override
    public void onStart() {
        handleState(388168);
    }

    @Override
    public void onStop() {
        handleState(194089);
    }

    @Override
    public Object dispatch(int where, Object... what) {
        return handleState(where, what);
    }
}
