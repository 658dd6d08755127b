/*
 * Shows a list of terms that the caller passes in through createIntent and lets the user agree to
 * them or cancel. onCreate binds the layout, fills TermsAdapter with the list from the intent
 * extra, and sends button clicks, required-check changes and item clicks to listener classes that
 * each hold this activity. Each request method first shows a loading dialog and then hands a key
 * or code to TermsRepository, along with a callback bound to this activity. finish also notifies
 * ActivityNavigator after the activity has finished.
 */
package com.milevo.payapp.menu.payment.method.registration;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nhn.sdk_kica.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import java.util.ArrayList;

import app.ui.ActivityNavigator;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CharMath;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.KeyProvider;
import app.ui.SaltSeed;
import app.ui.SecretKeys;
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TermsAdapter;
import app.ui.TermsButtonClickListener;
import app.ui.TermsCheckedChangeListener;
import app.ui.TermsDialogClickListener;
import app.ui.TermsFailureCallback;
import app.ui.TermsItem;
import app.ui.TermsItemClickListener;
import app.ui.TermsPopupCallback;
import app.ui.TermsRepository;
import app.ui.TermsRequestCallback;
import app.ui.TextDecoder;

/**
 * 결제수단 응용카드 설정 시, 약관 동의 처리 화면
 */
public class PaymentMethodAppCardTermsActivity extends LoginBaseActivity {

    /**
     * Computed once when the class is loaded, from SaltSeed and fixed masks; each code point is
     * re-encoded using the key, its index and the offset.
     */
    public static final String encodedKey;


    public TextView titleText;
    public BaseRecyclerView termsList;
    public View emptyView;
    public TermsAgreementView termsAgreementView;
    public Button cancelButton;
    public Button agreeButton;

    public TermsAdapter termsAdapter;

    public String termsKey;

    /**
     * Bound to this activity when the instance is created, before onCreate runs.
     */
    public DialogInterface.OnClickListener dialogClickListener = new TermsDialogClickListener(this);

    static {
        int keyMask = TextDecoder.mix(830837848, 830862422);
        int offsetMask = StringDecoder.mix(StringDecoder.mix(1457589754, 1067631148), 1766050838);
        short key = (short) TextDecoder.mix(SaltSeed.get(), keyMask);
        int seed = SaltSeed.get();
        short offset = (short) (seed ^ offsetMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[length] = codec.encode(CharMath.sum(IntMath.sum(key, length), decoded) + offset);
            length = CharMath.sum(length, 1);
        }
        encodedKey = new String(codePoints, 0, length);
    }

    /**
     * Static form of the agreement request for code that holds only the activity: it shows the
     * loading dialog and requests the agreement for key, and failures go to TermsFailureCallback.
     */
    public static void requestTermsAgreement(final PaymentMethodAppCardTermsActivity activity, final String key) {
        ProgressDialogs.showLoading(activity, false);
        TermsFailureCallback termsFailureCallback = new TermsFailureCallback(activity);
        TermsRepository.requestAgreement(activity, key, new RequestParams3(), termsFailureCallback);
    }

    /**
     * Stores the list as a Serializable extra that onCreate reads back with getSerializableExtra,
     * so TermsItem must serialize for the intent to be delivered.
     */
    public static Intent createIntent(final Context context, ArrayList<TermsItem> termsList) {
        Intent intent = new Intent(context, PaymentMethodAppCardTermsActivity.class);
        intent.putExtra(IntMath.decode("", (short) StringDecoder.mix(SecretKeys.get(), -8228)), termsList);
        return intent;
    }

    /**
     * Sets the same listeners that onCreate sets; the agree and cancel buttons share one listener
     * instance.
     */
    private void initListeners() {
        TermsButtonClickListener buttonClickListener = new TermsButtonClickListener(this);
        agreeButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
        termsAgreementView.setOnAllRequiredCheckedChangeListener(new TermsCheckedChangeListener(this));
        termsList.setOnItemClickListner(false, new TermsItemClickListener(this));
    }

    /**
     * Requests the detail of one term: key and code go to TermsRepository together with a
     * runtime-built string, each of whose code points is lowered by a value derived from mask and
     * its index.
     */
    private void requestTermsDetail(final String code, final String key) {
        ProgressDialogs.showLoading(this, false);
        RequestParams3 loader = new RequestParams3();
        TermsRequestCallback termsRequestCallback = new TermsRequestCallback(this);
        short mask = (short) StringDecoder.mix(ShiftSeed.get(), -21428);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.encode(codec.decode(codePoint) - IntMath.sum(mask, length));
            length++;
        }
        TermsRepository.requestDetail(this, key, new String(codePoints, 0, length), code, loader, termsRequestCallback);
    }

    /**
     * Same request as requestTermsAgreement, called on this instance.
     */
    private void loadTermsAgreement(final String key) {
        ProgressDialogs.showLoading(this, false);
        TermsFailureCallback termsFailureCallback = new TermsFailureCallback(this);
        TermsRepository.requestAgreement(this, key, new RequestParams3(), termsFailureCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131493200);

        // initialize view
        titleText = findViewById(2131296634);
        termsList = findViewById(2131296630);
        emptyView = findViewById(2131296633);
        termsAgreementView = findViewById(2131296632);
        cancelButton = findViewById(R.id.cancel_button);
        agreeButton = findViewById(2131301060);

        // initialize terms list
        termsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; its items are replaced from the intent below, and
        // notifyDataSetChanged redraws the list.
        termsAdapter = new TermsAdapter(this);
        termsList.setAdapter(termsAdapter);

        // set listener
        TermsButtonClickListener buttonClickListener = new TermsButtonClickListener(this);
        agreeButton.setOnClickListener(buttonClickListener);
        cancelButton.setOnClickListener(buttonClickListener);
        termsAgreementView.setOnAllRequiredCheckedChangeListener(new TermsCheckedChangeListener(this));
        termsList.setOnItemClickListner(false, new TermsItemClickListener(this));

        Intent intent = getIntent();
        // Without an intent the screen closes at once; with an intent that lacks the extra, the
        // adapter items become null.
        if (intent != null) {
            int seed = KeyProvider.get();
            short key = (short) (seed ^ 486);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int shift = CharMath.sum(CharMath.sum(key + key, key), length);
                codePoints[length] = codec.encode(shift + decoded);
                length = IntMath.sum(length, 1);
            }
            // The unchecked cast assumes the extra was written by createIntent; this local list
            // hides the termsList view field only inside this block.
            ArrayList<TermsItem> termsList = (ArrayList<TermsItem>) intent.getSerializableExtra(new String(codePoints, 0, length));
            termsAdapter.items = termsList;
            termsAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * Submits the terms currently checked in termsAgreementView under code; TermsPopupCallback is
     * given key along with this activity.
     */
    private void refreshTerms(final String key, final String code) {
        ProgressDialogs.showLoading(this, false);
        TermsRepository.submitAgreement(this, code, termsAgreementView.getCheckedTerms(), new RequestParams3(), new TermsPopupCallback(this, key));
    }

    @Override
    public void finish() {
        // super.finish runs first, then ActivityNavigator.onFinish receives the finishing
        // activity; every finish call on this screen goes through here, including the one in
        // onCreate.
        super.finish();
        ActivityNavigator.onFinish(this);
    }
}
