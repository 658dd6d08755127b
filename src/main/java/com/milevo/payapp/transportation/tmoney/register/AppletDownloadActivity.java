/*
 * Screen that shows a download view and asks the Tmoney API for a first or a second issue, logging
 * a decoded message before each request. Each entry point, including onCreate and dispatch, passes
 * a fixed integer id to route or routeStatic. These reduce the id modulo a value derived from
 * DispatchKey.key() and run the matching switch case. The showDownload flag, read from the
 * launching intent, picks the first-issue path or requestTmoney2thIssue. The view fields are set
 * in the creation case and must be filled before the issue cases use them.
 */
package com.milevo.payapp.transportation.tmoney.register;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.fenlera.Tmoney;

import app.ui.AppletConfirmClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.FirstIssueCallback;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SecondIssueCallback;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;

public class AppletDownloadActivity extends BaseActivity {
	/**
	 * Built once in the static block below by shifting each code point of an encoded string.
	 */
	public static final String tmoneyAppletName;

	public LinearLayout contentLayout;
	public LinearLayout mainLayout;
	public View confirmButton;
	/**
	 * True sends the issue step to tmoney1thIssue; false sends it to the second-issue path.
	 */
	public boolean showDownload;
	/**
	 * Bound to R.id.main_layout; it is hidden whenever mainLayout is shown.
	 */
	public RelativeLayout fallbackLayout;
	/**
	 * Bound to R.id.download_btn and made visible just before each issue request.
	 */
	public RelativeLayout downloadLayout;

	static {
		int key = KeyProvider2.value() ^ StringDecoder.combine(66639608, -224146041);
		int seed = IntMath.combine(SeedProvider2.value(), -1659524162);
		// The two shorts come from SecretKeys combined with the key and seed above. Each code
		// point is lowered by first plus its position, then by second, so the same character
		// decodes differently at different positions.
		short first = (short) IntMath.combine(SecretKeys.value(), key);
		short second = (short) StringDecoder.combine(SecretKeys.value(), seed);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			codes[index] = codec.fromCode(codec.toCode(codePoint) - (first + index) - second);
			index = StringDecoder3.combine(index, 1);
		}
		// Only the first index entries are used, which is the number of code points read.
		tmoneyAppletName = new String(codes, 0, index);
	}

	// Routes an operation id to its handler; ids not handled here go to the parent class.
	private Object route(int id, Object... args) {
		// The divisor is a constant XOR DispatchKey.key(), so the case an id reaches depends on
		// that key. The default branch hands this reduced index, not the original id, to the
		// parent.
		int index = id % (0xa00ffc5f ^ DispatchKey.key());
		switch (index) {
			case 7:
				// With showDownload set, this shows the download view, logs, and starts the first
				// issue. Otherwise requestTmoney2thIssue takes over and shows the view itself.
				if (showDownload) {
					downloadLayout.setVisibility(View.VISIBLE);
					int keyValue = KeyProvider.value();
					short shift = (short) ((keyValue | 0x249) & (~keyValue | ~585));
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int position = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						int code = codec.toCode(codePoint);
						int offset = IntMath.combineShorts(shift, shift);
						// Adds the position to the offset bit by bit
						int carry = position;
						// Worked example with offset 5 and position 3: partial 6, carry 2; then
						// partial 4, carry 4; then partial 0, carry 8; then partial 8, carry 0.
						// The result is 8, which is 5 + 3.
						while (carry != 0) {
							int partial = offset ^ carry;
							carry = (offset & carry) << 1;
							offset = partial;
						}
						codes[position] = codec.fromCode(StringDecoder2.combine(offset, code));
						position = StringDecoder3.combine(position, 1);
					}
					Logger2.debug(new String(codes, 0, position),
							StringDecoder.decode("",
							(short) IntMath2.combine(KeyProvider2.value(), -4877), (short) (KeyProvider2.value() ^ 0xffff8e06)));
					Tmoney.Api.tmoney1thIssue(new FirstIssueCallback(this));
					break;
				}
				requestTmoney2thIssue(this);
				break;
			case 9:
				// Binds views and shows the main view without setting content, so it relies on
				// setContentView having run already.
				contentLayout = (LinearLayout) findViewById(2131298997);
				mainLayout = (LinearLayout) findViewById(2131302292);
				fallbackLayout = (RelativeLayout) findViewById(R.id.main_layout);
				downloadLayout = (RelativeLayout) findViewById(R.id.download_btn);
				(this.confirmButton = findViewById(R.id.confirm_btn)).setOnClickListener(new AppletConfirmClickListener(this));
				mainLayout.setVisibility(View.VISIBLE);
				fallbackLayout.setVisibility(View.GONE);
				break;
			case 10:
				{
					// Starts the first issue without checking showDownload.
					downloadLayout.setVisibility(View.VISIBLE);
					String tag = StringDecoder2.decode("", (short) StringDecoder.combine(SeedProvider.value(), -20382));
					int keyValue = KeyProvider.value();
					Logger2.debug(tag, IntMath2.decode("",
							(short) (~10817 & keyValue | ~keyValue & 0x2a41), (short) IntMath.combine(KeyProvider.value(), 21925)));
					Tmoney.Api.tmoney1thIssue(new FirstIssueCallback(this));
					break;
				}
			case 11:
				// The layout must be set before any findViewById, otherwise the lookups return
				// null. The case ends by asking for the issue through requestIssue.
				super.onCreate((Bundle) args[0]);
				setContentView(R.layout.activity_applet_download);
				// When the extra is absent the default is true, so the first-issue branch runs
				// unless the caller passes false.
				showDownload = getIntent()
						.getBooleanExtra(IntMath.decode("",
						(short) IntMath.combine(KeyProvider2.value(), -23977)), true);
				contentLayout = (LinearLayout) findViewById(2131298997);
				mainLayout = (LinearLayout) findViewById(2131302292);
				fallbackLayout = (RelativeLayout) findViewById(R.id.main_layout);
				downloadLayout = (RelativeLayout) findViewById(R.id.download_btn);
				(this.confirmButton = findViewById(R.id.confirm_btn)).setOnClickListener(new AppletConfirmClickListener(this));
				mainLayout.setVisibility(View.VISIBLE);
				fallbackLayout.setVisibility(View.GONE);
				requestIssue();
				break;
			default:
				return super.dispatch(index, args);
		}
		return null;
	}

	private void requestIssue() {
		// Re-enters route with a fixed id; which case it reaches depends on DispatchKey.key().
		route(737287);
	}

	public static void requestTmoney2thIssue(AppletDownloadActivity activity) {
		// routeStatic reads the activity back from args[0].
		routeStatic(207368, activity);
	}

	public static void showDefaultLayout(AppletDownloadActivity activity) {
		routeStatic(345606, activity);
	}

	public static Object routeStatic(int id, Object... args) {
		// Uses the same modulo as route, but an unmatched index returns null instead of reaching
		// the parent.
		switch (id % (0xa00ffc5f ^ DispatchKey.key())) {
			case 6:
				{
					AppletDownloadActivity activity = (AppletDownloadActivity) args[0];
					// Restores the main view and hides the fallback, then asks for the issue again
					// on the given activity.
					activity.mainLayout.setVisibility(View.VISIBLE);
					activity.fallbackLayout.setVisibility(View.GONE);
					activity.requestIssue();
					break;
				}
			case 8:
				{
					AppletDownloadActivity activity = (AppletDownloadActivity) args[0];
					int keyValue = KeyProvider2.value();
					short shift = (short) ((keyValue | 0xfffff8f3) & (~keyValue | ~-1805));
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int position = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						int code = codec.toCode(codePoint);
						int offset = shift;
						// Adds the position to the offset bit by bit
						int carry = position;
						while (carry != 0) {
							int partial = offset ^ carry;
							carry = (offset & carry) << 1;
							offset = partial;
						}
						// (offset & code) + (offset | code) equals offset + code. For example,
						// offset 6 and code 3 give 2 + 7 = 9.
						codes[position] = codec.fromCode((offset & code) + (offset | code));
						position = StringDecoder3.combine(position, 1);
					}
					String tag = new String(codes, 0, position);
					short first = (short) StringDecoder.combine(SecretKeys.value(), -25648);
					int secretValue = SecretKeys.value();
					Logger2.debug(tag,
							StringDecoder3.decode("", first,
							(short) (~-14929 & secretValue | ~secretValue & ~0x3a50)));
					activity.downloadLayout.setVisibility(View.VISIBLE);
					// The download view is shown before the second-issue request starts.
					Tmoney.Api.tmoney2thIssue(new SecondIssueCallback(activity));
					break;
				}
			default:
				return null;
		}
		return null;
	}

	private void issueTmoney1th() {
		route(46090);
	}

	private void initViews() {
		route(299529);
	}

	@Override
	public void onCreate(Bundle bundle) {
		route(384011, bundle);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		// Ids reach this class's route first, and unmatched ones are passed upward as their
		// reduced index.
		return route(id, args);
	}
}
