/*
 * Forwards a WebView's chrome callbacks to one dispatcher that acts on its owning
 * PaycoContentWebViewFragment2. File choosers cancel any pending chooser before storing the page's
 * callback on the owner. New windows become child WebViews in the owner's webViewHolder, and
 * closing a window removes it from there. JavaScript dialogs use the default WebChromeClient
 * handling. Each public method passes its arguments in order to dispatchEvent with a fixed code.
 */
package app.ui;

import android.net.Uri;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixdatro.payco.permission.Permission;

public class FilterWebChromeClient extends WebChromeClient {
	
	public final PaycoContentWebViewFragment2 owner;
	
	public FilterWebChromeClient (PaycoContentWebViewFragment2 fragment) {
		owner = fragment;
	}
	
	private Object dispatchEvent(int i, Object... objArr) {
		// The event code is reduced modulo a value mixed from MersenneRandom.nextInt; unmatched
		// codes return null.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			ValueCallback<Uri> callback = (ValueCallback<Uri>) objArr[0];
			String acceptType = (String) objArr[1];
			String capture = (String) objArr[2];
			// Any pending chooser is cancelled before the new single-file callback is stored.
			PaycoContentWebViewFragment2.cancelFileChooser(owner);
			owner.singleFilePathCallback = callback;
			
			int seed = PcgRandom.seedInt();
			short s1 = (short) (~-14346 & seed | ~seed & ~0x3809);
			String capture2 = StringDecoder2.decodeWithKeyA("", s1, (short) (PcgRandom.seedInt() ^ 0xffffb60f));
			
			// An empty capture that differs from the decoded string clears the file callbacks;
			// otherwise the owner's navigator state is updated.
			if (!capture2.equals(capture) && capture.length() <= 0) {
				PaycoContentWebViewFragment2.clearFileCallbacks(owner);
			} else {
				PaycoContentWebViewFragment2.updateNavigatorState(owner);
			}
			
			return null;
		case 3:
			WebView webView = (WebView) objArr[0];
			super.onCloseWindow(webView);
			
			// The holder may be gone, in which case only the superclass handling runs.
			if(owner.webViewHolder == null) {
				return null;
			}
			
			owner.webViewHolder.removeView(webView);
			return null;
		case 4:
			WebView view = (WebView) objArr[0];
			boolean isDialog = (Boolean) objArr[1];
			boolean isUserGesture = (Boolean) objArr[2];
			Message resultMsg = (Message) objArr[3];
			
			// Returning false refuses the new window when there is no holder or the activity is
			// not alive.
			if(owner.webViewHolder == null || !ActivityUtils.isAlive(owner.getActivity())) {
				return false;
			}
			
			// The child fills its parent, gets the owner's WebView setup, joins the holder, and is
			// handed back through the WebViewTransport; sending the message lets the WebView load
			// the new window into it.
			WebView childView = WebViewFactory.createWebView(owner.getActivity(), owner.webViewType);
			childView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
			owner.setupWebView(childView);
			owner.webViewHolder.addView(childView);
			
			((WebView.WebViewTransport) resultMsg.obj).setWebView(childView);
			resultMsg.sendToTarget();
			return true;
		case 5:
			return super.onJsAlert((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (JsResult) objArr[3]);
		case 6:
			return super.onJsConfirm((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (JsResult) objArr[3]);
		case 7:
			return super.onJsPrompt((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (String) objArr[3],
					(JsPromptResult) objArr[4]);
		case 8:
			WebView view2 = (WebView) objArr[0];
			String title = (String) objArr[1];
			if (owner.listener != null) {
				AbstractPlaceholder abstractPlaceholder = owner.listener;
				return null;
			}
			return null;
		case 9:
			WebView webView2 = (WebView) objArr[0];
			ValueCallback<Uri[]> filePathCallback = (ValueCallback<Uri[]>) objArr[1];
			FileChooserParams fileChooserParams = (FileChooserParams) objArr[2];
			
			PaycoContentWebViewFragment2.cancelFileChooser(owner);	
			owner.filePathCallback = filePathCallback;
			// The multi-file chooser first requests file access permission with forceSettings set.
			// Returning true tells the WebView that filePathCallback will be answered later
			// through FileChooserHandler.
			PermissionRequester requester = PermissionChecker2.createRequest(owner.getActivity(), Permission.FILE_ACCESS);
			requester.forceSettings = true;
			requester.requestPermissions(new FileChooserHandler(this, fileChooserParams));
			return true;
		default:
			return null;
		}
	}
	
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		dispatchEvent(788451, uploadMsg, acceptType, capture);
	}

	@Override
	public void onCloseWindow(WebView webView) {
		dispatchEvent(836973, webView);
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		return (Boolean) dispatchEvent(1079574, view, isDialog, isUserGesture, resultMsg);
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		return (Boolean) dispatchEvent(1043185, view, url, message, result);
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		return (Boolean) dispatchEvent(400296, view, url, message, result);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		return (Boolean) dispatchEvent(169827, view, url, message, defaultValue, result);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		dispatchEvent(800588, view, title);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		return (Boolean) dispatchEvent(1164489, webView, filePathCallback, fileChooserParams);
	}

	public Object dispatch(int i, Object... objArr) {
		return dispatchEvent(i, objArr);
	}
}
