/*
 * Hosts a WebView screen whose setup is chosen by the fragment arguments, and most methods work on
 * the webView field that onCreateView binds. onCreateView inflates the layout, binds the WebView,
 * navigator frame and empty view, then calls initViews. initViews reads the menu type and the
 * screen-capture flag from the arguments. For the call-center FAQ type it hands the FAQ URL to
 * LoginBridge; for other types it picks a URL from saved state or getUrlArgument and passes it to
 * setupWebView, which configures settings, cookies, clients, the title menu and the optional
 * navigation bar. Back presses go through isInteractive, file-chooser results come back through
 * onActivityResult, and dispatch maps numbered calls onto these methods.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.milevo.payapp.ObservableWebView;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;

public class WebViewFragment extends BaseFragment {

	/**
	 * Request code that onActivityResult compares against before it delivers a file-chooser
	 * result.
	 */
	public static final int MODE_FLAG = 1;
	public static final int MODE_FLAG_ALT = 1;

	public static final String TEXT_A;
	public static final String TEXT_B;

	static {
		// Each bitwise loop in this block adds two numbers, because XOR keeps the sum bits and AND
		// shifted left carries until no carry is left; the same pattern recurs throughout the
		// file.
		int xorKey = RandomGenerator.getSeedInt() ^ (~1471711990 & 0xf07d5a1 | ~252171681 & 0x57b88af6);
		int offsetKey = ~955058656 & 0x38ed2e08 | ~955067912 & 0x38ed09e0;
		short charOffset = (short) (SecureSeed.randomInt() ^ xorKey);

		int offsetKey2 = SecureSeed.randomInt();
		// The expression ~a & b | ~b & a is a XOR b, so charOffset2 is offsetKey XOR offsetKey2
		// cut to 16 bits.
		short charOffset2 = (short) (~offsetKey & offsetKey2 | ~offsetKey2 & offsetKey);

		int[] decoded = new int["".length()];
		StringCursor cursor = new StringCursor("");

		int idx = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);

			int baseOffset = charOffset;
			int n = idx;
			// Adds idx to baseOffset, so each character is shifted by charOffset plus its own
			// position.
			while (n != 0) {
				int xor2 = baseOffset ^ n;
				n = (baseOffset & n) << 1;
				baseOffset = xor2;
			}

			// Since (x & y) + (x | y) equals x + y, each decoded code is measured + charOffset +
			// idx - charOffset2, which the strategy then turns back into a character.
			decoded[idx] = strategy.transform((baseOffset & measured) + (baseOffset | measured) - charOffset2);

			int h = 1;
			// Adds 1 to idx through the same carry loop, so idx counts the characters written and
			// becomes the length passed to new String.
			while (h != 0) {
				int xor2 = idx ^ h;
				h = (idx & h) << 1;
				idx = xor2;
			}
		}

		TEXT_A = new String(decoded, 0, idx);

		TEXT_B = TextDecoder.decode("",
				(short) (RandomGenerator.getSeedInt() ^ (~768766764 & 0x2dd2003c | ~768737340 & 0x2dd2732c)));
	}

	public View navigatorFrame;

	public Button homeButton;
	public Button backwardButton;
	public Button forwardButton;
	public Button refreshButton;
	public Button browserButton;
	public Button closeButton;

	/**
	 * Holds the last show value given to updateNavigation, which compares against it to decide
	 * whether to animate.
	 */
	public boolean frameHidden;
	/**
	 * When urlCheckEnabled is false and this is non-empty, isInteractive uses it on the FAQ screen
	 * to decide whether a back press loads another page instead of leaving.
	 */
	public String allowedUrl;

	/**
	 * Fallback result for onActivityResult when the file chooser returns OK with no Intent.
	 */
	public String cameraFilePath;

	public SubGnbType gnbType;
	public boolean secureFlag;
	public boolean urlCheckEnabled;
	public boolean showNavigationBar;
	public boolean showTitleMenu;
	public Uri currentUri;
	/**
	 * Set by getUrlArgument when an argument value matches a string built there.
	 */
	public boolean historyCleared;
	public EmptyView emptyView;
	public ObservableWebView webView;
	/**
	 * When true, isInteractive passes every back press straight to the base class.
	 */
	public boolean closeRequested;
	public ValueCallback<Uri> uploadMessage;
	/**
	 * Pending file-chooser callback; onActivityResult answers it once and then clears it.
	 */
	public ValueCallback<Uri[]> uploadMessageLollipop;
	public ActivityLock holder;

	public WebViewFragment() {
		webView = null;
		holder = new ActivityLock();
		closeRequested = false;
		currentUri = null;
		historyCleared = false;
		showNavigationBar = false;
		showTitleMenu = true;
		frameHidden = false;
		secureFlag = false;
		urlCheckEnabled = true;
		allowedUrl = "";
	}

	// Returns true only when the WebView itself navigated back.
	@Override
	public boolean isInteractive() {
		// Stays false in every branch except the one that calls goBack, so the caller treats any
		// other outcome as unhandled.
		boolean handled = false;
		if (closeRequested) {
			super.isInteractive();
		} else if (gnbType == SubGnbType.CALLCENTER_FAQ) {
			String currentUrl = webView.getUrl();

			// All three checks must hold: URL checking off, an allowed URL set, and the page
			// somewhere else; otherwise the base class handles the press.
			if (!urlCheckEnabled && !TextUtils.isEmpty(allowedUrl) && !isSameUrl(allowedUrl, currentUrl)) {
				int keyMask = RandomGenerator.getSeedInt();
				int keyMask2 = RandomGenerator.getSeedInt();
				// The target URL is built from two 16-bit keys, and the method still returns false
				// after loading it.
				webView.loadUrl(StringDecoder2.decodeWithKeyB("", (short) (~23762 & keyMask | ~keyMask & 0x5cd2), (short) (~25024 & keyMask2 | ~keyMask2 & 0x61c0)));
			} else {
				super.isInteractive();
			}
		} else if (gnbType != SubGnbType.COUPON_SEARCH && gnbType != SubGnbType.WEBVIEW) {
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				handled = true;
			} else {
				super.isInteractive();
			}
		} else {
			super.isInteractive();
		}
		return handled;
	}

	public int getScrollPosition() {
		return webView.getScrollY();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only results with this request code while a callback is waiting are handled here;
		// everything else goes to the base class.
		if ((MODE_FLAG != requestCode) || (uploadMessageLollipop == null)) {
			super.onActivityResult(requestCode, resultCode, intent);
			return;
		}

		Uri[] resultUris = null;
		// A cancel, or an OK with nothing to point at, leaves resultUris null, and null is still
		// delivered so the page's chooser is released.
		if (resultCode == Activity.RESULT_OK) {
			// With no Intent the result is taken to be the camera capture saved at cameraFilePath.
			if (intent == null) {
				if (cameraFilePath != null) {
					resultUris = new Uri[] { Uri.parse(cameraFilePath) };
				}
			} else {
				String dataString = intent.getDataString();
				if (dataString != null) {
					resultUris = new Uri[] { Uri.parse(dataString) };
				}
			}
		}

		uploadMessageLollipop.onReceiveValue(resultUris);
		// Clearing the callback stops a later result from reaching the same callback twice.
		uploadMessageLollipop = null;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root view's layout params come from the layout file
		// only.
		View view = inflater.inflate(ResourceIds6.layout.navigatable_webview_activity, null);

		// Remote debugging of web contents is switched on only when one of these three build
		// checks passes.
		if (AppUtils2.isDebugBuild() || AppUtils2.isTestBuild() || AppUtils2.isDevBuild()) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		// These fields must be bound before initViews, because initViews and setupWebView read
		// webView and navigatorFrame directly.
		webView = view.findViewById(ResourceIds6.id.webview);
		navigatorFrame = view.findViewById(ResourceIds6.id.frame_navigator);

		emptyView = view.findViewById(ResourceIds6.id.empty);
		emptyView.setVisibility(View.GONE);

		initViews(view, savedInstanceState);

		return view;
	}

	@Override
	public void onDestroy() {
		// Undoes the FLAG_SECURE that initViews adds when secureFlag is set, but only while the
		// activity is still usable.
		if (secureFlag && ActivityUtils.isLive(getActivity())) {
			// 앱 스크린샷 보안설정 해제
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		// Runs the authentication check before the base class resumes the fragment.
		AuthFlowManager.getInstance().ensureAuthenticated(getActivity());
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the current page URL under a key built below; initViews reads a URL back from
		// saved state on re-creation, falling back to getUrlArgument.
		String url = webView.getUrl();
		short offset = (short) (SeedProviderT.getSeed() ^ 0xffff94a2);
		int[] decoded = new int["".length()];
		StringCursor cursor = new StringCursor("");

		int idx = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);
			int shift = offset;
			int n = idx;
			// Adds idx to offset, so the shift subtracted from each character grows by one per
			// position.
			while (n != 0) {
				int xor2 = shift ^ n;
				n = (shift & n) << 1;
				shift = xor2;
			}
			decoded[idx] = strategy.transform(measured - shift);
			idx++;
		}
		outState.putString(new String(decoded, 0, idx), url);
	}

	private boolean isSameUrl(String urlA, String urlB) {
		short xorKey = (short) (SecureSeed.randomInt() ^ 0x1b95);
		int keyMask = SecureSeed.randomInt();
		short offset = (short) ((keyMask | 0x60ec) & (~keyMask | ~24812));
		int[] decoded = new int["".length()];
		StringCursor cursor = new StringCursor("");

		int idx = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);
			int shift = xorKey;
			int n = idx;
			while (n != 0) {
				int xor2 = shift ^ n;
				n = (shift & n) << 1;
				shift = xor2;
			}
			decoded[idx] = strategy.transform(measured - shift - offset);
			idx++;
		}
		String ignoredPart2 = new String(decoded, 0, idx);

		int keyMask2 = SeedProviderT.getSeed();
		short xorKey2 = (short) ((keyMask2 | 0xffffe6c0) & (~keyMask2 | ~-6464));
		int[] decoded2 = new int["".length()];
		StringCursor cursor2 = new StringCursor("");

		int idx2 = 0;
		while (cursor2.hasNext()) {
			int c = cursor2.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);
			// This is idx2 XOR xorKey2, and adding it to measured gives a key that changes with
			// each position.
			int mask = ~idx2 & xorKey2 | ~xorKey2 & idx2;
			decoded2[idx2] = strategy.transform((mask & measured) + (mask | measured));
			idx2++;
		}
		String ignoredPart1 = new String(decoded2, 0, idx2);

		try {
			Uri uriA = Uri.parse(urlA);
			Uri uriB = Uri.parse(urlB);

			// String.replace removes every occurrence, so a scheme word that also appears later in
			// the URL is removed there too. A URL with no query gives getQuery() null, replace
			// then throws, and the catch returns false.
			urlA = urlA.replace(uriA.getScheme(), "").replace(uriA.getQuery(), "").replace(ignoredPart1, "").replace(ignoredPart2, "");
			urlB = urlB.replace(uriB.getScheme(), "").replace(uriB.getQuery(), "").replace(ignoredPart1, "").replace(ignoredPart2, "");

			return urlA.equalsIgnoreCase(urlB);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private void initViews(View view, Bundle savedInstanceState) {
		Bundle argument = getArguments();
		// getArguments() must not be null here; the menu type read here decides the rest of the
		// setup and the later behaviour of isInteractive and getUrlArgument.
		gnbType = (SubGnbType) argument.getSerializable(IntMath.decode("", (short) (SeedGenerator.getCachedInt() ^ 0xffffe02d)));

		short offset = (short) (MersenneRandom.nextInt() ^ 0xffffc32b);
		int[] decoded = new int["".length()];
		StringCursor cursor = new StringCursor("");

		int idx = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);
			int keyOffset = offset;
			int off = offset;

			// Doubles the offset, since it adds offset to itself; the decoded code is then 2 *
			// offset + idx + measured.
			while (off != 0) {
				int xor2 = keyOffset ^ off;
				off = (keyOffset & off) << 1;
				keyOffset = xor2;
			}

			decoded[idx] = strategy.transform(keyOffset + idx + measured);
			idx++;
		}

		secureFlag = argument.getBoolean(new String(decoded, 0, idx), false);
		// Turns on FLAG_SECURE for the window while this screen is shown; onDestroy clears it
		// again.
		if (secureFlag && ActivityUtils.isLive(getActivity())) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

		if (gnbType == SubGnbType.CALLCENTER_FAQ) {
			String faqUrl = getString(AppResources2.string.callcenter_faq_url);
			// The FAQ path returns here without calling setupWebView.
			LoginBridge.startLoginAsync(faqUrl, false, false, new ViewMessageBridge(this, view));
			return;
		}

		String url;
		if (savedInstanceState == null) {
			url = getUrlArgument(argument);
		} else {
			short xorKey = (short) (RandomGenerator.getSeedInt() ^ 0x6102);
			int keyMask = RandomGenerator.getSeedInt();
			// getUrlArgument is evaluated even when a saved URL exists, so its side effects
			// (historyCleared, theme change, error report) also run when the fragment is
			// re-created.
			url = savedInstanceState.getString(StringDecoder2.decodeStringWithKey("", xorKey, (short) (~32679 & keyMask | ~keyMask & 0x7fa7)), getUrlArgument(argument));
		}

		// A blank URL, such as the "" returned for COUPON_SEARCH or a blocked URL, leaves the
		// WebView with no clients or settings applied.
		if (StringUtils2.isBlank(url)) {
			return;
		}

		setupWebView(this, view, url);
	}

	/**
	 * Static and driven through parent, so it works on the fragment's fields; parent.webView and
	 * parent.navigatorFrame must already be bound.
	 */
	public static void setupWebView(WebViewFragment parent, View view, String url) {
		parent.webView.setWebViewClient(new PayWebViewClient2(parent));
		parent.webView.getSettings().setJavaScriptEnabled(true);
		parent.webView.getSettings().setDomStorageEnabled(true);
		parent.webView.getSettings().setLoadWithOverviewMode(true);
		parent.webView.getSettings().setUseWideViewPort(true);
		parent.webView.getSettings().setAllowFileAccess(false);
		parent.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(parent.webView.getSettings()));
		// Compatibility mode lets some insecure subresources load on a secure page, as WebSettings
		// defines for this mode.
		parent.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		CookieManager cm = CookieManager.getInstance();
		cm.setAcceptCookie(true);
		cm.setAcceptThirdPartyCookies(parent.webView, true);

		parent.webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		FileChooserClient wc = new FileChooserClient(parent);
		parent.webView.setWebChromeClient(wc);
		// The page starts loading before the title menu and navigation bar flags are read below.
		parent.webView.loadUrl(url, ActivityStateChecker.buildHeaders(parent.getContext()));

		Bundle argument = parent.getArguments();
		int keyMask = RandomGenerator.getSeedInt();
		short offset = (short) (~15011 & keyMask | ~keyMask & 0x3aa3);
		int[] decoded = new int["".length()];
		StringCursor cursor = new StringCursor("");

		int idx = 0;
		while (cursor.hasNext()) {
			int c = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int measured = strategy.measure(c);
			// Each code mixes a table value chosen by position (idx modulo the table length) with
			// offset + offset + idx, because (o & o) + (o | o) is 2 * o.
			decoded[idx] = strategy.transform((ShortTable.values[idx % ShortTable.values.length] ^ (offset & offset) + (offset | offset) + idx) + measured);
			idx++;
		}
		// The navigation bar is hidden unless the arguments turn it on, while the title menu below
		// is shown unless they turn it off.
		parent.showNavigationBar = argument.getBoolean(new String(decoded, 0, idx), false);

		int keyMask2 = SeedGenerator.getCachedInt();
		parent.showTitleMenu = argument.getBoolean(StringDecoder2.decodeString("", (short) ((keyMask2 | 0xffff9ea5) & (~keyMask2 | ~-24923))), true);

		if (!parent.showTitleMenu) {
			View contentFrame = view.findViewById(ResourceIds6.id.content_frame);

			int marginTop = 0;

			// The cast assumes content_frame sits in a RelativeLayout; missing params are replaced
			// with full-size ones so the zero top margin can still be set.
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentFrame.getLayoutParams();

			if (lp == null) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			}

			lp.topMargin = marginTop;
			contentFrame.setLayoutParams(lp);
			view.findViewById(ResourceIds6.id.frame_title_menu_view).setVisibility(View.GONE);
		}

		if (parent.showNavigationBar) {
			parent.navigatorFrame.setVisibility(View.VISIBLE);
			parent.updateNavigation(true, false);

			parent.homeButton = view.findViewById(ResourceIds6.id.btn_home);
			parent.backwardButton = view.findViewById(ResourceIds6.id.btn_backward);
			parent.forwardButton = view.findViewById(ResourceIds6.id.btn_forward);
			parent.refreshButton = view.findViewById(ResourceIds6.id.btn_refresh);
			parent.browserButton = view.findViewById(ResourceIds6.id.btn_browser);
			parent.closeButton = view.findViewById(ResourceIds6.id.btn_close);

			parent.homeButton.setOnClickListener(new HostClickListener(parent));
			parent.backwardButton.setOnClickListener(new WebBackClickListener(parent));
			parent.forwardButton.setOnClickListener(new WebForwardClickListener(parent));
			parent.refreshButton.setOnClickListener(new ReloadClickListener(parent));
			// The browser button gets the URL first loaded, not whatever page is current when it
			// is tapped.
			parent.browserButton.setOnClickListener(new FragmentClickListener7(parent, url));
			parent.closeButton.setOnClickListener(new SimpleViewClickListener());
		} else {
			parent.navigatorFrame.setVisibility(View.GONE);
			parent.updateNavigation(false, false);
		}
	}

	public void goForward() {
		webView.goForward();
	}

	private void updateNavigation(boolean show, boolean animation) {
		// Animates only when asked and when the visible state changes; the shown value slides to
		// 0, the hidden value moves down 44dp, for example 88 pixels at density 2.0. Both calls in
		// setupWebView pass false, so they only record the state.
		if (animation && (show != frameHidden)) {
			(navigatorFrame).animate().setDuration(200).translationY(show ? 0 : (int) (getResources().getDisplayMetrics().density * 44)).start();
		}

		frameHidden = show;
	}

	/**
	 * Resolves the starting URL from the menu type; a null type falls back to the plain URL
	 * argument. Some cases also change fragment state or the activity theme along the way.
	 */
	public String getUrlArgument(final Bundle arguments) {
		String urlKey = KeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x6a45));
		String urlArgument;
		if (gnbType != null) {
			switch (gnbType) {
			case NOTICE:
				urlArgument = getResources().getString(AppResources2.string.notice_url);
				break;
			case COUPON_SEARCH: {
				// The coupon search type loads nothing here: it reports an error through
				// ErrorLogger and returns an empty URL.
				NeloThrowableEnum throwable = NeloThrowableEnum.MY_COUPON;
				String detail = TextDecoder.decodeAlt("", (short) (MersenneRandom.nextInt() ^ 0xffff896a));
				short xorKey = (short) (SeedProviderT.getSeed() ^ 0xffff9489);
				int keyMask = SeedProviderT.getSeed();
				short offset = (short) (~-29774 & keyMask | ~keyMask & ~0x744d);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int idx = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(c);
					int measured = strategy.measure(c);
					int sum = xorKey;
					int n = idx;
					while (n != 0) {
						int xor2 = sum ^ n;
						n = (sum & n) << 1;
						sum = xor2;
					}
					// Adds measured to the running sum of xorKey and idx; the line below adds
					// offset to that total.
					while (measured != 0) {
						int xor2 = sum ^ measured;
						measured = (sum & measured) << 1;
						sum = xor2;
					}
					decoded[idx] = strategy.transform(sum + offset);
					// (idx & 1) + (idx | 1) equals idx + 1.
					idx = (idx & 1) + (idx | 1);
				}
				ErrorLogger.reportSimple(new String(decoded, 0, idx), throwable, detail);
				urlArgument = "";
				break;
			}
			case WEBVIEW:
			case WEBVIEW_CAN_GO_BACK: {
				urlArgument = arguments.getString(urlKey);

				int keyMask = RandomGenerator.getSeedInt();
				short offset = (short) (~2370 & keyMask | ~keyMask & 0x942);
				int[] decoded = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int idx = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(c);
					int measured = strategy.measure(c);
					// The key for each position is 3 * offset + idx, and the loop below adds
					// measured to it.
					int sum = offset + offset + offset;
					int mask = (sum & idx) + (sum | idx);
					while (measured != 0) {
						int xor2 = mask ^ measured;
						measured = (mask & measured) << 1;
						mask = xor2;
					}
					decoded[idx] = strategy.transform(mask);
					idx = (idx & 1) + (idx | 1);
				}
				String received = arguments.getString(new String(decoded, 0, idx));

				int keyMask3 = SeedProviderT.getSeed();
				short xorKey2 = (short) (~-21321 & keyMask3 | ~keyMask3 & ~0x5348);
				int keyMask4 = SeedProviderT.getSeed();
				short xorKey3 = (short) ((keyMask4 | 0xfffff8c9) & (~keyMask4 | ~-1847));

				int[] decoded3 = new int["".length()];
				StringCursor cursor3 = new StringCursor("");
				int idx3 = 0;
				while (cursor3.hasNext()) {
					int c = cursor3.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(c);
					decoded3[idx3] = strategy.transform(strategy.measure(c) - (xorKey2 + idx3) + xorKey3);
					idx3++;
				}
				String expected = new String(decoded3, 0, idx3);
				// historyCleared is only ever set to true here, never reset to false.
				if (expected.equals(received)) {
					historyCleared = true;
				} else {
					TextUtils.isEmpty(received);
				}

				int keyMask6 = SecureSeed.randomInt();
				short xorKey4 = (short) (~17995 & keyMask6 | ~keyMask6 & 0x464b);
				short offset2 = (short) (SecureSeed.randomInt() ^ 0x627d);

				int[] decoded6 = new int["".length()];
				StringCursor cursor6 = new StringCursor("");

				int idx6 = 0;
				while (cursor6.hasNext()) {
					int c = cursor6.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(c);
					int measured = strategy.measure(c);

					// The position times offset2 is XORed with xorKey4, and that result is added
					// to measured.
					int product = idx6 * offset2;
					int mask = (product | xorKey4) & (~product | ~xorKey4);
					while (measured != 0) {
						int xor2 = mask ^ measured;
						measured = (mask & measured) << 1;
						mask = xor2;
					}

					decoded6[idx6] = strategy.transform(mask);

					int step = 1;
					while (step != 0) {
						int xor2 = idx6 ^ step;
						step = (idx6 & step) << 1;
						idx6 = xor2;
					}
				}

				String themeValue = arguments.getString(new String(decoded6, 0, idx6));

				if (!TextUtils.isEmpty(themeValue)) {
					int keyMask7 = SecureSeed.randomInt();
					int keyMask8 = SecureSeed.randomInt();

					String removedPart = IntMath.decode("", (short) ((keyMask7 | 0x1526) & (~keyMask7 | ~5414)), (short) ((keyMask8 | 0x1f57) & (~keyMask8 | ~8023)));
					try {
						// After the built substring is removed, the rest must parse as an index
						// into THEME.values(); for example "2" picks the third theme. A parse
						// failure or an out-of-range index is caught and printed, leaving the
						// theme unchanged.
						int themeType = StringUtils2.parseInt(themeValue.replace(removedPart, ""));
						ThemeManager2.applyTheme(getActivity(), ThemeManager2.THEME.values()[themeType]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				short xorKey5 = (short) (MersenneRandom.nextInt() ^ 0xfffff2d0);
				int keyMask9 = MersenneRandom.nextInt();
				arguments.getBoolean(StringDecoder2.decodeStringWithKey("", xorKey5, (short) ((keyMask9 | 0xffffd2d3) & (~keyMask9 | ~-11565))), false);

				break;
			}
			default:
				urlArgument = arguments.getString(urlKey);
				break;
			}
		} else {
			urlArgument = arguments.getString(urlKey);
		}

		if (!StringUtils2.isBlank(urlArgument)) {
			int keyMask10 = PcgRandom.seedInt();
			short xorKey6 = (short) ((keyMask10 | 0xfffff304) & (~keyMask10 | ~-3324));
			int[] decoded9 = new int["".length()];
			StringCursor cursor9 = new StringCursor("");
			int idx9 = 0;
			while (cursor9.hasNext()) {
				int c = cursor9.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(c);
				int measured = strategy.measure(c);
				short xorMask = ShortTable.values[idx9 % ShortTable.values.length];
				// shifted is xorKey6 + idx9, and the expression below XORs it with the table value
				// before subtracting from measured.
				int shifted = (xorKey6 & idx9) + (xorKey6 | idx9);
				decoded9[idx9] = strategy.transform(measured - ((xorMask | shifted) & (~xorMask | ~shifted)));
				idx9++;
			}

			String blockedPattern = new String(decoded9, 0, idx9);
			// Any URL containing the built pattern is replaced with an empty string, which
			// initViews then treats as blank and skips loading.
			if (urlArgument.contains(blockedPattern)) {
				return "";
			}
		}

		return urlArgument;
	}

	public static void prepareView(View view) {
	}

	// Routes numbered calls from BaseFragment to the handlers of this fragment.
	@Override
	public Object dispatch(int code, Object... args) {
		// The case labels are the remainders of code under this divisor, and any remainder with no
		// case goes to the base class in place of the original code.
		int handlerId = code % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (handlerId) {
		case 3:
			return isInteractive();
		case 4:
			return getScrollPosition();
		case 5:
			goForward();
			return null;
		case 6:
			return getUrlArgument((Bundle) args[0]);
		case 9:
			initViews((View) args[0], (Bundle) args[1]);
			return null;
		case 10:
			return isSameUrl((String) args[0], (String) args[1]);
		case 12:
			updateNavigation((Boolean) args[0], (Boolean) args[1]);
			return null;
		case 16:
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			return null;
		case 17:
			return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
		case 18:
			onDestroy();
			return null;
		case 19:
			onResume();
			return null;
		case 20:
			onSaveInstanceState((Bundle) args[0]);
			return null;
		default:
			return super.dispatch(handlerId, args);
		}
	}
}
