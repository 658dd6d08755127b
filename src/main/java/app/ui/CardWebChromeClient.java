/*
 * Chrome client for a content web view fragment. Each WebChromeClient callback, and chooseFile,
 * packs its arguments into an array and sends a fixed code to one dispatcher, whose branches read
 * and write the host fragment's fields. File choosing stores the page's callback on the host after
 * cancelling through it, and new windows become full-size web views inside the host's holder
 * layout. JavaScript dialogs fall back to the default handling, and titles go to the host's
 * session info. Boolean answers travel back as a boxed value that the overriding methods unbox.
 */
package app.ui;

import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

import android.net.Uri;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixdatro.payco.permission.Permission;

public class CardWebChromeClient extends WebChromeClient {

	/**
	 * Fragment whose callbacks, holder layout and session info the branches use; set once in the
	 * constructor.
	 */
	public final PaycoContentWebViewFragment host;

	public CardWebChromeClient(PaycoContentWebViewFragment container) {
		super();
		host = container;
	}

	private Object dispatchChrome(int code, Object... args) {
		// Stays null for branches that produce no answer, so any branch reached from a boolean
		// override has to assign it before the method unboxes it.
		Boolean handled = null;
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			// file chooser.
			ValueCallback uploadMsg = (ValueCallback) args[0];
			String acceptType = (String) args[1];
			String capture = (String) args[2];
			// Cancels through the host before uploadCallback is replaced with the new callback.
			PaycoContentWebViewFragment.cancelFileChooser(host);
			host.uploadCallback = uploadMsg;
			int seed = ShiftSource.current();
			// A capture value that is non-empty, or equal to the decoded comparison string,
			// prepares a camera file; otherwise the host's upload callbacks are cleared.
			if (KeyDecoder.unmask("", (short) (~2933 & seed | ~seed & 0xb75)).equals(capture) || capture.length() > 0) {
				PaycoContentWebViewFragment.prepareCameraFile(host);
			} else {
				PaycoContentWebViewFragment.clearUploadCallbacks(host);
			}
			break;
		}
		case 3: {
			WebView window = (WebView) args[0];
			// Default handling runs first; the window is then removed from the holder only while
			// the host still has one.
			super.onCloseWindow(window);
			if (host.webViewHolder == null) {
				break;
			}
			host.webViewHolder.removeView(window);
			break;
		}
		case 4: {
			// show window open
			WebView view = (WebView) args[0];
			((Boolean) args[1]).booleanValue();
			((Boolean) args[2]).booleanValue();
			Message resultMsg = (Message) args[3];
			RelativeLayout webViewHolder = host.webViewHolder;
			boolean created = false;
			// A window is created only while the holder exists and the host's activity is reported
			// active; otherwise false tells WebView the request was not handled.
			if (webViewHolder != null && ActivityStateChecker.isActive(host.getActivity())) {
				WebView newWebView = WebViewFactory.createWebView(host.getActivity(), host.pageType);
				newWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				host.configureWebView(newWebView);
				host.webViewHolder.addView(newWebView);

				// The transport in resultMsg receives the new view, and sending the message hands
				// that view back to WebView for the pop-up content.
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(newWebView);
				resultMsg.sendToTarget();
				created = true;
			}
			handled = created;
			break;
		}
		case 5:
			// webview alert
			handled = super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
			break;
		case 6:
			// Confirm and prompt also use the default WebChromeClient handling.
			handled = super.onJsConfirm((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
			break;
		case 7:
			handled = super.onJsPrompt((WebView) args[0], (String) args[1], (String) args[2], (String) args[3],
					(JsPromptResult) args[4]);
			break;
		case 8: {
			// set title
			WebView view = (WebView) args[0];
			String title = (String) args[1];
			// Titles are dropped when the host has no session info.
			if (host.sessionInfo != null)
				host.sessionInfo.onTitleReceived(view, title);
			break;
		}
		case 9: {
			WebView webView = (WebView) args[0];
			ValueCallback filePathCallback = (ValueCallback) args[1];
			WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) args[2];
			PaycoContentWebViewFragment.cancelFileChooser(host);
			host.filePathCallback = filePathCallback;
			// The request is made with forceSettings set and a listener holding this client and
			// the chooser params; true is returned at once because the stored filePathCallback is
			// answered later.
			PermissionRequester permissionCheck = PermissionChecker2.createRequest(host.getActivity(), Permission.FILE_CHOOSER);
			permissionCheck.forceSettings = true;
			permissionCheck.requestPermissions(new FileChooserPermissionListener(this, fileChooserParams));
			handled = true;
			break;
		}
		default:
			return null;
		}
		return handled;
	}

	public void chooseFile(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		dispatchChrome(776321, uploadMsg, acceptType, capture);
	}

	@Override
	public void onCloseWindow(WebView window) {
		dispatchChrome(339643, window);
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		return (Boolean) dispatchChrome(303254, view, isDialog, isUserGesture, resultMsg);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return (Boolean) dispatchChrome(254735, view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		return (Boolean) dispatchChrome(266866, view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		return (Boolean) dispatchChrome(958277, view, url, message, defaultValue, result);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		dispatchChrome(388168, view, title);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		return (Boolean) dispatchChrome(752069, webView, filePathCallback, fileChooserParams);
	}

	public Object dispatch(int code, Object... args) {
		return dispatchChrome(code, args);
	}

}
