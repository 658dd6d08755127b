/*
 * Shows the terms for one invoice, lets the user check them, and then moves on to the issue
 * screen. The presenter, created in onCreate with this activity as its view, loads the terms for
 * invoiceId and calls back through the IssueTermsView methods (showTerms, the progress and error
 * methods, startIssueActivity). The agree button sends the checked term codes to the presenter, or
 * starts the issue screen directly when none are checked. The issue screen is started for result
 * with request code 7001, and its result is handled in onActivityResult.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.issue.InvoiceGov24IssueActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.IssueTermsPresenterImpl;
import app.ui.CharCodec;
import app.ui.TermsDetail;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.IssueTermsEntireAgreementListener;
import app.ui.ActivityUiHelper;
import app.ui.LocationPermissionHelper;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.OnAllRequiredCheckedChangeListener;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoderD;
import app.ui.IssueTermsView;
import app.ui.ImageLoader;
import app.ui.SeedProviderKq;
import app.ui.IssueTermsPresenter;
import app.ui.InvoiceTerm;
import app.ui.StringDecoder2;
import app.ui.IssueTermsRequiredCheckedListener;
import app.ui.OnEntireAgreementClickListener;

public class InvoiceGov24IssueTermsActivity extends PaycoCompatActivity implements IssueTermsView {

	/**
	 * Built once in the static block below by running a source string through the same
	 * per-code-point decoding loop used in showTerms.
	 */
	public static final String  tag;

	/**
	 * Read in initConfig from an intent extra, and null if the extra is absent; passed to the
	 * presenter both when loading and when agreeing to terms.
	 */
	public String              invoiceId;

	public PaycoAppBar         appBar;
	public AppCompatTextView   titleText;
	public AppCompatImageView  iconView;
	public TermsAgreementView  termsAgreementView;

	public Button              agreeButton;

	/**
	 * Assigned in onCreate before start and loadTerms are called on it.
	 */
	public IssueTermsPresenter presenter;

	static {
		// decodes the tag
		int seedMask = (0x479f7162 | 0x7a4ed9f9) & (~1201631586 | ~2051987961);
		// The key mixes a seed from SeedProvider2 with a constant derived from seedMask; each
		// output char is the source code point's codec value shifted by twice the key plus its
		// position.
		short key = (short) StringDecoder.mix(SeedProvider2.get(), (seedMask | 0x3dd1d742) & (~seedMask | ~1037162306));
		// The array is sized to the source's UTF-16 length, which is never smaller than its
		// code-point count, so the loop cannot write past it.
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			chars[length] = codec.fromValue(IntMath.add(StringDecoderD.add(key, key) + length, value));
			length = IntMath.add(length, 1);
		}
		tag = new String(chars, 0, length);
	}

	/**
	 * Builds an explicit intent for this screen that carries invoiceId under a key produced by
	 * StringDecoder.decode.
	 */
	public static Intent newIntent(Context context, String invoiceId) {
		Intent intent = new Intent(context, InvoiceGov24IssueTermsActivity.class);
		intent.putExtra(StringDecoder.decode("", (short) (KeyProvider.get() ^ 29445), (short) IntMath.mix(KeyProvider.get(), 28048)), invoiceId);
		return intent;
	}

	/**
	 * The selector is reduced modulo a value derived from SeedProviderKq.seed(); only remainder 43
	 * builds an intent, and any other remainder gives null.
	 */
	public static Object staticDispatch(int i, Object... os) {
		switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
			case 43:
				return newIntent((Context) os[0], (String) os[1]);
			default:
				return null;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The presenter must exist before start and loadTerms, because it reports back through
		// this view's methods.
		super.onCreate(savedInstanceState);
		setContentView(2131493007);
		presenter = new IssueTermsPresenterImpl(this);
		presenter.start();
		presenter.loadTerms(this, this.invoiceId);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 7001 is the request code used by startIssueActivity. Any result from that screen closes
		// this one, but only result 329 is passed on to this activity's caller.
		if (requestCode == 7001) {
			if (resultCode == 329) {
				setResult(329);
			}
			finish();
		}
	}

	@Override
	public void initConfig() {
		Intent intent = getIntent();
		invoiceId = intent.getStringExtra(StringDecoderD.decode("", (short) IntMath.mix(SeedProvider2.get(), 6758), (short) (SeedProvider2.get() ^ 27238)));
		PaycoAppBar bar = appBar.setLeftButton(null).setTitle(getString(2131825422));
		bar.rightButton.setVisibility(View.VISIBLE);
		bar.setTheme(2131100374, 2131100230);
		agreeButton.setOnClickListener(this::onInitConfigClick);
	}

	@Override
	public void showProgressDialog(final Context context) {
		LocationPermissionHelper.show(this);
	}

	@Override
	public void showApiErrorAndFinish(final String title) {
		// The alert's button runs onShowApiErrorAndFinishClick, which closes this screen.
		ActivityUiHelper.showAlert(this, title, this::onShowApiErrorAndFinishClick);
	}

	@Override
	public void dismissProgressDialog() {
		LocationPermissionHelper.dismiss();
	}

	@Override
	public void applyWindowFlag() {
		ActivityUiHelper.setWindowFlag(this, false);
	}

	@Override
	public void initView() {
		appBar = findViewById(R.id.title_bar);
		titleText = findViewById(R.id.title);
		iconView = findViewById(R.id.icon);
		termsAgreementView = findViewById(R.id.agreement);
		agreeButton = findViewById(R.id.agree_button);
	}

	@Override
	public void applyScreenFlag() {
		ActivityUiHelper.setScreenFlag(this, false);
	}

	@Override
	public void showTerms(final TermsDetail detail) {
		// title
		String title = detail.title;
		if (TextUtils.isEmpty(title)) {
			titleText.setText(StringUtils2.toDisplayText(getString(2131821230)));
		} else {
			titleText.setText(StringUtils2.toDisplayText(title));
		}

		// logo
		String logo = detail.logoUrl;
		if (TextUtils.isEmpty(logo) == false) {
			ImageLoader.getInstance().load(this, iconView, logo, 2131232777);
		} else {
			iconView.setImageResource(2131232777);
		}

		// agreements
		termsAgreementView.clear();
		List<InvoiceTerm> terms = detail.terms;
		for (int i = 0; i < terms.size(); i = StringDecoder2.add(i, 1)) {
			InvoiceTerm term = terms.get(i);
			// The decoded default label is written back into the term object itself, so it stays
			// in detail.terms after this call.
			if (TextUtils.isEmpty(term.label)) {
				// decodes the default label
				short key = (short) StringDecoder.mix(SeedProvider.get(), 29476);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					// The loop below adds key and length without using +: XOR gives the sum
					// without carries, and the shifted AND gives the carries. For example, with
					// key 5 and length 3 the pairs go (6,2), (4,4), (0,8), (8,0), and the result
					// is 8.
					int sum = key;
					int carry = length;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					chars[length] = codec.fromValue(IntMath.add(sum, value));
					// (length & 1) + (length | 1) equals length + 1. For example, 2 gives 0 + 3 =
					// 3, and 3 gives 1 + 3 = 4.
					length = (length & 1) + (length | 1);
				}
				term.label = new String(chars, 0, length);
			}
			termsAgreementView.addTerms(terms.get(i), false);
		}
		// The listeners are attached only after every term has been added.
		termsAgreementView.setOnAllRequiredCheckedChangeListener(requiredCheckedListener);
		termsAgreementView.setOnEntireAgreementClickListener(entireAgreementClickListener);
	}

	public void onInitConfigClick(final View v) {
		List<String> checkedTerms = termsAgreementView.getCheckedTermsCodes();
		// When no terms are checked, the presenter is skipped and the issue screen opens at once.
		if (checkedTerms.isEmpty()) {
			startIssueActivity();
			return;
		}
		presenter.agreeTerms(this, invoiceId, checkedTerms);
	}

	public void onShowApiErrorAndFinishClick(final View v) {
		finish();
	}

	@Override
	public void startIssueActivity() {
		// The request code must match the check in onActivityResult.
		startActivityForResult(new Intent(this, InvoiceGov24IssueActivity.class), 7001);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		// Uses the same seed-derived modulo as staticDispatch. Unmatched remainders go to super
		// with the reduced index, not the original i, and every handled case returns null.
		int index = i % (0xa00ffc5f ^ SeedProviderKq.seed());
		switch (index) {
			case 39:
				onInitConfigClick((View) os[0]);
				break;
			case 40:
				onShowApiErrorAndFinishClick((View) os[0]);
				break;
			case 44:
				onActivityResult((Integer) os[0], (Integer) os[1], (Intent) os[2]);
				break;
			case 45:
				onCreate((Bundle) os[0]);
				break;
			case 560:
				initConfig();
				break;
			case 592:
				startIssueActivity();
				break;
			case 674:
				applyWindowFlag();
				break;
			case 839:
				initView();
				break;
			case 977:
				showTerms((TermsDetail) os[0]);
				break;
			case 1090:
				showApiErrorAndFinish((String) os[0]);
				break;
			case 2036:
				showProgressDialog((Context) os[0]);
				break;
			case 2166:
				dismissProgressDialog();
				break;
			case 7289:
				applyScreenFlag();
				break;
			default:
				return super.dispatch(index, os);
		}
		return null;
	}

	/**
	 * Both listeners are built at field initialisation with this activity and are attached in
	 * showTerms.
	 */
	public OnAllRequiredCheckedChangeListener requiredCheckedListener = new IssueTermsRequiredCheckedListener(this);

	public OnEntireAgreementClickListener entireAgreementClickListener = new IssueTermsEntireAgreementListener(this);

}
