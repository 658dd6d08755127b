/*
 * Handles the page events of an alliance product activity's web view: it logs page starts,
 * finishes, SSL errors and load errors, and it decides for each navigation whether the WebView
 * loads the URL or the app acts on it. shouldOverrideUrlLoading checks the URL against a chain of
 * prefixes. Depending on the match, it launches other apps through intents, shows toasts, sends a
 * local broadcast, sets result code 330 or closes the activity. A load error swaps the web view
 * for the activity's empty view. The client reads the activity's public fields titleMenu, webView
 * and emptyView, so these must exist before any page loads. The tags, messages and prefixes are
 * built at run time by per-character decoding loops keyed from seed values.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.WebViewSslErrorException;
import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AllianceProductWebViewClient extends WebViewClient {
	/**
	 * The activity whose views, title, package manager and lifecycle this client drives; it is set
	 * once by the constructor and never replaced.
	 */
	public final AllianceProductWebViewActivity activity;

	public AllianceProductWebViewClient(AllianceProductWebViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * The marker argument is ignored, so this constructor behaves the same as the one-argument
	 * form.
	 */
	public AllianceProductWebViewClient(AllianceProductWebViewActivity activity, ClientAccessMarker marker) {
		this(activity);
	}

	@Override
	public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
		// The base WebViewClient implementation cancels the request through the handler, so a page
		// with a certificate error is not shown; the rest of the method only records the error.
		super.onReceivedSslError(view, handler, error);
		// decode the message prefix
		short prefixKey = (short) (SaltSeed.get() ^ 0xffffcfb0);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			// The modulo wraps the table index, so a source longer than the table reuses its
			// entries from the start.
			short tableKey = CipherTable.table[prefixLength % CipherTable.table.length];
			prefixChars[prefixLength] = codec.encode(value - (tableKey ^ (prefixKey + prefixLength)));
			prefixLength++;
		}
		// Only the first prefixLength slots are filled, so the string is cut to that count rather
		// than to the array's length.
		String prefix = new String(prefixChars, 0, prefixLength);
		// The message is the decoded prefix, then the failing URL, then a decoded suffix. The
		// exception is never thrown; it is only handed to the logger.
		final WebViewSslErrorException ex = new WebViewSslErrorException(new StringBuilder(prefix).append(error.getUrl())
				.append(MixDecoder.unmask("", (short) (CipherSeed.get() ^ 0xffffce08), (short) (CipherSeed.get() ^ 0xffff9db3)))
				.toString());
		ErrorLogger.logHandledException(ex);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Logs the URL of each page that begins loading, under a decoded tag; no view state
		// changes here.
		super.onPageStarted(view, url, favicon);
		String prefix = LabelDecoder.decode("", (short) (ShiftSeed.get() ^ 0x173c));
		String message = new StringBuilder(prefix).append(url).toString();
		// decode the log tag
		short tagKey = (short) (ShiftSeed.get() ^ 0x7cb9);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			// Unlike the table-based loops, this one adds three times the key plus the position to
			// each value, so position 2 is shifted by tagKey*3+2.
			tagChars[tagLength] = codec.encode(tagKey * 3 + tagLength + value);
			tagLength++;
		}
		ErrorLogger.info(new String(tagChars, 0, tagLength), message);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Any progress dialog still shown, such as one opened while routing a URL, is dismissed
		// when a page finishes.
		ProgressDialogs.hideProgress();
		// decode the message prefix
		short prefixKey = (short) (MaskSeed.get() ^ 0x776e);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			short tableKey = CipherTable.table[prefixLength % CipherTable.table.length];
			// Here the shift is the doubled key plus the position, XORed with the table entry and
			// then added; at position 1 that is ((2*prefixKey+1) ^ table[1]) + value.
			prefixChars[prefixLength] = codec.encode(((prefixKey + prefixKey + prefixLength) ^ tableKey) + value);
			prefixLength++;
		}
		String prefix = new String(prefixChars, 0, prefixLength);
		String message = new StringBuilder(prefix).append(url).toString();
		ErrorLogger.info(TextDecoder.decode("", (short) (CipherSeed.get() ^ 0xffffcec9)), message);

		// The page's own title fills the centre title only while the title menu's text is empty,
		// so a title the activity already set is kept.
		if (TextUtils.isEmpty(activity.titleMenu.titleText.getText())) {
			activity.titleMenu.setCenterTitleText(view.getTitle());
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The error text starts with a decoded lead-in, then the failing URL, a decoded separator
		// and the WebView's description; the error code is added after one more decoded piece
		// below.
		StringBuilder detailBuilder = new StringBuilder(PairDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffd607), (short) (SaltSeed.get() ^ 0xfffffa75)))
				.append(failingUrl)
				.append(MixDecoder.decode("", (short) (NonceSeed.get() ^ 0x18d6), (short) (NonceSeed.get() ^ 0x607)))
				.append(description);
		short codeKey = (short) (CipherSeed.get() ^ 0xffffc1c0);
		short codeStep = (short) (CipherSeed.get() ^ 0xffff958e);
		int[] codeChars = new int["".length()];
		CodePointReader codeReader = new CodePointReader("");
		int codeLength = 0;
		while (codeReader.hasNext()) {
			int codePoint = codeReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			short tableKey = CipherTable.table[codeLength % CipherTable.table.length];
			// The position is multiplied by a step and added to the key before the XOR, so
			// position 3 is shifted by table[3] ^ (3*codeStep+codeKey).
			codeChars[codeLength] = codec.encode(value - (tableKey ^ (codeLength * codeStep + codeKey)));
			codeLength++;
		}
		// This exception is only a carrier for the full detail, so the log below gets a stack
		// trace along with the URL, the description and the code.
		Exception exception = new Exception(detailBuilder.append(new String(codeChars, 0, codeLength)).append(errorCode).toString());

		// decode the log tag
		short tagKey = (short) (ShiftSeed.get() ^ 0x1ca4);
		short tagStep = (short) (ShiftSeed.get() ^ 0x56a4);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			short tableKey = CipherTable.table[tagLength % CipherTable.table.length];
			tagChars[tagLength] = codec.encode((tableKey ^ (tagKey * 2 + tagLength * tagStep)) + value);
			tagLength++;
		}
		// The same tag is reused for the warning at the end of the method.
		String tag = new String(tagChars, 0, tagLength);

		short messageKey = (short) (ShiftSeed.get() ^ 0x1f19);
		int[] messageChars = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			// Each value is lowered by the key XORed with its position.
			messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey ^ messageLength));
			messageLength++;
		}
		Log2.e.printSend(tag, new String(messageChars, 0, messageLength), exception);
		// Clearing the history keeps Back from returning to the failed page. The web view is then
		// hidden, and the empty view is shown in its 404 style in its place.
		activity.webView.clearHistory();
		activity.webView.setVisibility(View.GONE);
		activity.emptyView.setVisibility(View.VISIBLE);
		activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
		ProgressDialogs.hideProgress();

		short formatKey = (short) (ShiftSeed.get() ^ 0x59cd);
		short formatExtra = (short) (ShiftSeed.get() ^ 0x383e);
		int[] formatChars = new int["".length()];
		CodePointReader formatReader = new CodePointReader("");
		int formatLength = 0;
		while (formatReader.hasNext()) {
			int codePoint = formatReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			formatChars[formatLength] = codec.encode(formatKey + formatLength + codec.decode(codePoint) + formatExtra);
			formatLength++;
		}
		// The closing warning formats the WebView's description into a decoded template under the
		// shared tag.
		ErrorLogger.warnf(tag, new String(formatChars, 0, formatLength), description);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true means the app has dealt with the URL and the WebView must not load it;
		// returning false lets the WebView load it. The strings built before the null check are
		// decoded on every call, even when the URL is null.
		short marketKey = (short) (OffsetSeed.get() ^ 0xffff82f5);
		int[] marketChars = new int["".length()];
		CodePointReader marketReader = new CodePointReader("");
		int marketLength = 0;
		while (marketReader.hasNext()) {
			int codePoint = marketReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			marketChars[marketLength] = codec.encode(codec.decode(codePoint) - (marketKey + marketLength));
			marketLength++;
		}
		// This prefix is joined to an intent's package name in the fallback view intent of the
		// intent-scheme branch.
		String packageUriPrefix = new String(marketChars, 0, marketLength);
		// This is the lead text of the toast shown when the URL matches either of the last two
		// prefix checks in the chain.
		String toastPrefix = UnitDecoder.decode("", (short) (ShiftSeed.get() ^ 0x5c16));

		short urlFormatKey = (short) (NonceSeed.get() ^ 0x412b);
		int[] urlFormatChars = new int["".length()];
		CodePointReader urlFormatReader = new CodePointReader("");
		int urlFormatLength = 0;
		while (urlFormatReader.hasNext()) {
			int codePoint = urlFormatReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			int value = codec.decode(codePoint);
			urlFormatChars[urlFormatLength] = codec.encode(urlFormatKey * 2 + urlFormatLength + value);
			urlFormatLength++;
		}
		String urlFormat = new String(urlFormatChars, 0, urlFormatLength);

		// decode the log tag
		short tagKey = (short) (OffsetSeed.get() ^ 0xffff9a9b);
		short tagStep = (short) (OffsetSeed.get() ^ 0xffff9ba6);
		int[] tagChars = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int tagLength = 0;
		while (tagReader.hasNext()) {
			int codePoint = tagReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			tagChars[tagLength] = codec.encode(codec.decode(codePoint) - ((tagLength * tagStep) ^ tagKey));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		// Every URL, including null, is logged before any routing happens.
		ErrorLogger.warnf(tag, urlFormat, url);

		if (null == url) {
			return false;
		}

		short appendKey = (short) (ShiftSeed.get() ^ 0x632);
		short appendExtra = (short) (ShiftSeed.get() ^ 0x4846);
		int[] appendChars = new int["".length()];
		CodePointReader appendReader = new CodePointReader("");
		int appendLength = 0;
		while (appendReader.hasNext()) {
			int codePoint = appendReader.next();
			CharCodec codec = CharCodec.forChar(codePoint);
			appendChars[appendLength] = codec.encode(codec.decode(codePoint) - (appendKey + appendLength) - appendExtra);
			appendLength++;
		}
		// A URL matching this prefix gets a decoded suffix appended, and the longer URL is what
		// every check below sees. A URL matching the next prefix instead only opens a loading
		// dialog and is consumed without being loaded.
		if (url.startsWith(new String(appendChars, 0, appendLength))) {
			short suffixKey = (short) (SaltSeed.get() ^ 0xffffab38);
			int[] suffixChars = new int["".length()];
			CodePointReader suffixReader = new CodePointReader("");
			int suffixLength = 0;
			while (suffixReader.hasNext()) {
				int codePoint = suffixReader.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				suffixChars[suffixLength] = codec.encode((suffixLength ^ suffixKey) + codec.decode(codePoint));
				suffixLength++;
			}
			url += new String(suffixChars, 0, suffixLength);
		} else if (url.startsWith(HashDecoder.decode("", (short) (OffsetSeed.get() ^ 0xfffff507)))) {
			ProgressDialogs.showLoading(activity, true);
			return true;
		}

		// The nested checks form a ladder. A match on this prefix or the next ends in the
		// completion path at the bottom. A match on the third or fourth ends in the cancel path. A
		// match on the fifth or sixth ends in the toast-and-finish path. A URL matching none of
		// them goes to external-app handling.
		if (!url.startsWith(TextDecoder.decode("", (short) (MaskSeed.get() ^ 0x4312)))) {
			short completeKey = (short) (SaltSeed.get() ^ 0xffffa4b8);
			int[] completeChars = new int["".length()];
			CodePointReader completeReader = new CodePointReader("");
			int completeLength = 0;
			while (completeReader.hasNext()) {
				int codePoint = completeReader.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				completeChars[completeLength] = codec.encode(completeKey + completeLength + codec.decode(codePoint));
				completeLength++;
			}
			if (!url.startsWith(new String(completeChars, 0, completeLength))) {
				short cancelKey = (short) (OffsetSeed.get() ^ 0xffffb9c1);
				int[] cancelChars = new int["".length()];
				CodePointReader cancelReader = new CodePointReader("");
				int cancelLength = 0;
				while (cancelReader.hasNext()) {
					int codePoint = cancelReader.next();
					CharCodec codec = CharCodec.forChar(codePoint);
					int value = codec.decode(codePoint);
					cancelChars[cancelLength] = codec.encode(cancelKey * 3 + cancelLength + value);
					cancelLength++;
				}
				if (!url.startsWith(new String(cancelChars, 0, cancelLength))) {
					short otherCancelKey = (short) (NonceSeed.get() ^ 0x737c);
					short otherCancelExtra = (short) (NonceSeed.get() ^ 0xe09);
					int[] otherCancelChars = new int["".length()];
					CodePointReader otherCancelReader = new CodePointReader("");
					int otherCancelLength = 0;
					while (otherCancelReader.hasNext()) {
						int codePoint = otherCancelReader.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						int value = codec.decode(codePoint) - (otherCancelKey + otherCancelLength);
						otherCancelChars[otherCancelLength] = codec.encode(value + otherCancelExtra);
						otherCancelLength++;
					}
					if (!url.startsWith(new String(otherCancelChars, 0, otherCancelLength))) {
						if (!url.startsWith(MixDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffe4f9), (short) (OffsetSeed.get() ^ 0xffffa744)))) {
							short resultKey = (short) (ShiftSeed.get() ^ 0x3b4b);
							short resultStep = (short) (ShiftSeed.get() ^ 0x42b8);
							int[] resultChars = new int["".length()];
							CodePointReader resultReader = new CodePointReader("");
							int resultLength = 0;
							while (resultReader.hasNext()) {
								int codePoint = resultReader.next();
								CharCodec codec = CharCodec.forChar(codePoint);
								int value = codec.decode(codePoint);
								short tableKey = CipherTable.table[resultLength % CipherTable.table.length];
								resultChars[resultLength] = codec.encode(value - ((resultLength * resultStep + resultKey) ^ tableKey));
								resultLength++;
							}
							if (!url.startsWith(new String(resultChars, 0, resultLength))) {
								// Holds whether the URL starts with the decoded prefix that
								// selects the intent-parsing branch below.
								boolean isIntentScheme = url.startsWith(LinkDecoder.decode("", (short) (OffsetSeed.get() ^ 0xfffff6f4), (short) (OffsetSeed.get() ^ 0xfffff700)));
								short actionKey = (short) (PadSeed.get() ^ 0xffffdbf9);
								int[] actionChars = new int["".length()];
								CodePointReader actionReader = new CodePointReader("");
								int actionLength = 0;
								while (actionReader.hasNext()) {
									int codePoint = actionReader.next();
									CharCodec codec = CharCodec.forChar(codePoint);
									actionChars[actionLength] = codec.encode(codec.decode(codePoint) - (actionKey ^ actionLength));
									actionLength++;
								}
								// The decoded action is used for every view-style intent that is
								// built from here on.
								String viewAction = new String(actionChars, 0, actionLength);

								if (isIntentScheme) {
									try {
										// URI_INTENT_SCHEME parses the URL's intent form. Adding
										// the browsable category and clearing the component and
										// selector leaves only implicit matching, so the page
										// cannot name a target component itself.
										Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
										intent.addCategory(Intent.CATEGORY_BROWSABLE);
										intent.setComponent(null);
										intent.setSelector(null);

										// The resolved activity is logged first, so
										// resolveActivity runs twice when the check below passes.
										ErrorLogger.warnf(tag, WordDecoder.decode("", (short) (KeySeed.get() ^ 0x1432), (short) (KeySeed.get() ^ 0x6496)), intent.resolveActivity(activity.getPackageManager()));

										// 지정된 App 스키마가 설치 되었는 지 확인
										if (intent.resolveActivity(activity.getPackageManager()) != null) {
											activity.startActivity(intent);
											return true;
										}

										short intentPrefixKey = (short) (PadSeed.get() ^ 0xffffd164);
										int[] intentPrefixChars = new int["".length()];
										CodePointReader intentPrefixReader = new CodePointReader("");
										int intentPrefixLength = 0;
										while (intentPrefixReader.hasNext()) {
											int codePoint = intentPrefixReader.next();
											CharCodec codec = CharCodec.forChar(codePoint);
											int value = codec.decode(codePoint);
											short tableKey = CipherTable.table[intentPrefixLength % CipherTable.table.length];
											intentPrefixChars[intentPrefixLength] = codec.encode(value - ((intentPrefixKey + intentPrefixLength) ^ tableKey));
											intentPrefixLength++;
										}
										if (url.startsWith(new String(intentPrefixChars, 0, intentPrefixLength))) {
											try {
												// If the URL also starts with this second prefix,
												// the data of the parsed intent is opened in a new
												// task. A failure is logged with an empty message,
												// and control falls through to the package-based
												// fallback.
												Uri uri = intent.getData();
												ErrorLogger.warnf(tag, MixDecoder.unmask("", (short) (KeySeed.get() ^ 0x35d3), (short) (KeySeed.get() ^ 0x2750)), uri);
												final Intent intentBrowser = new Intent(viewAction);
												intentBrowser.setData(uri);
												intentBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												activity.startActivity(intentBrowser);
												return true;
											} catch (Exception e) {
												ErrorLogger.logError(tag, "", e);
											}
										}

										// As a fallback, a view intent is built from
										// packageUriPrefix plus the parsed intent's package. It is
										// started only if something resolves it.
										final Intent intentBrowser = new Intent(viewAction)
											.setData(Uri.parse(packageUriPrefix + intent.getPackage()));
										ErrorLogger.warnf(tag, MaskDecoder.decode("", (short) (PadSeed.get() ^ 0xfffff96a)), intentBrowser.resolveActivity(activity.getPackageManager()));

										// 지정된 App 스키마가 설치 되었는 지 확인
										if (intentBrowser.resolveActivity(activity.getPackageManager()) != null) {
											activity.startActivity(intentBrowser);
											return true;
										}
										// When nothing resolves, false hands the URL back to the
										// WebView. Any exception thrown while parsing or launching
										// also ends with false.
										return false;
									} catch (Exception e) {
										e.printStackTrace();
										return false;
									}
								}

								// URLs that neither start with this prefix nor count as special
								// under StringUtils.isSpecialUrl are tried as direct links. All
								// other URLs go to the query-parameter lookup further down.
								if (!url.startsWith(UnitDecoder.decode("", (short) (PadSeed.get() ^ 0xffff8210))) && !StringUtils.isSpecialUrl(url)) {
									// A URL with this prefix is opened with the shared view action
									// and the URL as data, in the current task.
									if (url.startsWith(HashDecoder.unmask("", (short) (MaskSeed.get() ^ 0x288)))) {
										final Uri deeplinkPath = Uri.parse(url);
										Intent deeplinkIntent = new Intent(viewAction, deeplinkPath);
										activity.startActivity(deeplinkIntent);
										return true;
									}

									short schemeKey = (short) (PadSeed.get() ^ 0xffffd1a0);
									short schemeStep = (short) (PadSeed.get() ^ 0xffffa2e5);
									int[] schemeChars = new int["".length()];
									CodePointReader schemeReader = new CodePointReader("");
									int schemeLength = 0;
									while (schemeReader.hasNext()) {
										int codePoint = schemeReader.next();
										CharCodec codec = CharCodec.forChar(codePoint);
										int value = codec.decode(codePoint);
										schemeChars[schemeLength] = codec.encode(value - (schemeKey ^ (schemeLength * schemeStep)));
										schemeLength++;
									}
									// A URL with this prefix is opened with a separately decoded
									// action instead of the shared view action.
									if (url.startsWith(new String(schemeChars, 0, schemeLength))) {
										String action = FlagDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffec62), (short) (OffsetSeed.get() ^ 0xffffe9f1));
										final Uri deeplinkPath = Uri.parse(url);
										final Intent intent = new Intent(action, deeplinkPath);
										activity.startActivity(intent);
										return true;
									}

									// If the external handler accepts the URL, this activity
									// finishes as well; otherwise false lets the WebView load the
									// URL.
									if (ExternalSchemeHandler.handle(activity, view, url)) {
										activity.finish();
										return true;
									}
									return false;
								}

								Uri uri = Uri.parse(url);
								short paramKey = (short) (PadSeed.get() ^ 0xfffffc45);
								int[] paramChars = new int["".length()];
								CodePointReader paramReader = new CodePointReader("");
								int paramLength = 0;
								while (paramReader.hasNext()) {
									int codePoint = paramReader.next();
									CharCodec codec = CharCodec.forChar(codePoint);
									paramChars[paramLength] = codec.encode((paramKey ^ paramLength) + codec.decode(codePoint));
									paramLength++;
								}
								// The query parameter is read by a decoded name and passed on
								// unchanged; Uri.getQueryParameter gives null when the name is
								// absent.
								String queryParameter = uri.getQueryParameter(new String(paramChars, 0, paramLength));
								PackageManager manager = this.activity.getPackageManager();
								Object result;
								try {
									short classKey = (short) (KeySeed.get() ^ 0x73ba);
									int[] classChars = new int["".length()];
									CodePointReader classReader = new CodePointReader("");
									int classLength = 0;
									while (classReader.hasNext()) {
										int codePoint = classReader.next();
										CharCodec codec = CharCodec.forChar(codePoint);
										int value = codec.decode(codePoint);
										short tableKey = CipherTable.table[classLength % CipherTable.table.length];
										classChars[classLength] = codec.encode(((classKey * 2 + classLength) ^ tableKey) + value);
										classLength++;
									}
									// The class, the single parameter type and the method are all
									// found by decoded names. The method is then invoked on this
									// activity's PackageManager with the query parameter as its
									// only argument.
									Class<?> packageManagerClass = Class.forName(new String(classChars, 0, classLength));
									Class<?>[] parameterTypes = new Class<?>[1];
									short typeKey = (short) (CipherSeed.get() ^ 0xffffe094);
									int[] typeChars = new int["".length()];
									CodePointReader typeReader = new CodePointReader("");
									int typeLength = 0;
									while (typeReader.hasNext()) {
										int codePoint = typeReader.next();
										CharCodec codec = CharCodec.forChar(codePoint);
										int value = codec.decode(codePoint);
										typeChars[typeLength] = codec.encode(value - (typeKey * 2 + typeLength));
										typeLength++;
									}
									parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
									Object[] arguments = {queryParameter};
									Method method = packageManagerClass.getMethod(LabelDecoder.decode("", (short) (PadSeed.get() ^ 0xffff8adc)), parameterTypes);
									try {
										method.setAccessible(true);
										result = method.invoke(manager, arguments);
									} catch (InvocationTargetException e) {
										// An exception raised inside the invoked method is
										// unwrapped and rethrown unchecked, so the caller sees the
										// original error rather than the reflection wrapper.
										throw sneakyThrow(e.getCause());
									}
								} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
									// Lookup and access failures also escape unchecked, out of
									// shouldOverrideUrlLoading itself.
									throw sneakyThrow(e);
								}
								// The cast requires the invoked method to return an Intent or
								// null; a non-null result is started in a new task.
								Intent found = (Intent) result;
								if (null != found) {
									found.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									activity.startActivity(found);
									ProgressDialogs.hideProgress();
									return true;
								}
								// With no intent found, the URL itself is opened with the view
								// action in a new task.
								final Intent intent = new Intent(viewAction);
								intent.setData(Uri.parse(url));
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								try {
									activity.startActivity(intent);
								} catch (Throwable throwable) {
									throwable.printStackTrace();
									// The retry starts the same intent with the same data once
									// more. If it also fails, the error is only logged, and the
									// method still reports the URL as handled.
									try {
										intent.setData(Uri.parse(url));
										activity.startActivity(intent);
									} catch (Exception e) {
										ErrorLogger.logError(tag, e.getMessage(), e);
									}
								}
								ProgressDialogs.hideProgress();
								return true;
							}
						}

						// The toast text is toastPrefix, one query parameter of the URL and a
						// decoded suffix. If building or showing it throws, a decoded fallback
						// message is shown instead, and the activity finishes in both cases.
						try {
							Uri uri = Uri.parse(url);
							StringBuilder builder = new StringBuilder(toastPrefix);
							builder.append(uri.getQueryParameter(LinkDecoder.unmask("", (short) (NonceSeed.get() ^ 0x4c6d))));
							builder.append(PairDecoder.decode("", (short) (ShiftSeed.get() ^ 0x1bae), (short) (ShiftSeed.get() ^ 0xcec)));
							Toast.makeText(activity, builder.toString(), Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							Toast.makeText(activity, MixDecoder.decode("", (short) (KeySeed.get() ^ 0x2c78), (short) (KeySeed.get() ^ 0x4a31)), Toast.LENGTH_SHORT).show();
						}
						activity.finish();
						return true;
					}
				}

				// Cancel path: shows the canceled message, then leaves the activity.
				PayToast.makeText(activity, R.string.payment_method_registration_canceled, 0).show();
				Intent intent = activity.getIntent();
				// The boolean extra comes from the intent that launched the activity and defaults
				// to false. When it is absent or false, ActivityNavigator closes the activity;
				// when it is true, the activity only finishes.
				if (!intent.getBooleanExtra(PairDecoder.unmask("", (short) (PadSeed.get() ^ 0xffff987d), (short) (PadSeed.get() ^ 0xffffd494)), false)) {
					ActivityNavigator.close(activity);
				} else {
					activity.finish();
				}
				return true;
			}
		}

		// Completion path: shows the completed message, then sends a decoded action through
		// LocalBroadcastManager, which reaches only receivers inside this app's process.
		PayToast.makeText(activity, R.string.payment_method_registration_complete, 0).show();
		LocalBroadcastManager instance = LocalBroadcastManager.getInstance(activity);
		instance.sendBroadcast(new Intent(LinkDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffff9c71), (short) (OffsetSeed.get() ^ 0xffffc510))));
		// Result code 330 is what the caller receives for a completed registration; the result
		// must be set before the activity closes for the caller to get it.
		activity.setResult(330);
		ActivityNavigator.close(activity);
		return true;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens at run time. The RuntimeException return
		// type lets callers write throw sneakyThrow(e) so the compiler sees that path end,
		// although the method itself never returns.
		throw (T) thrown;
	}
}
