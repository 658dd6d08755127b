package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity;

/**
 * Closes the event popup activity when its web view reports an SSL error, after first letting the
 * base WebViewClient handle that error.
 */
public class CommonEventPopupWebViewClient extends WebViewClient {
	public final CommonEventPopupActivity activity;

	public CommonEventPopupWebViewClient(CommonEventPopupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The base handler cancels the load by default, so the page does not go on over the failed
		// certificate before the activity closes.
		super.onReceivedSslError(view, handler, error);
		activity.finishNotNeedAnimation();
	}

	private Object dispatch(int A, Object... B) {
		// The case is picked from A modulo a value mixed from MersenneRandom.nextInt(); case 3
		// repeats the SSL-error handling with B holding view, handler and error in that order, and
		// other remainders return null.
		switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
			case 3:
				WebView view = (WebView)B[0];
				SslErrorHandler handler = (SslErrorHandler)B[1];
				SslError error = (SslError)B[2];
				super.onReceivedSslError(view, handler, error);
				this.activity.finishNotNeedAnimation();
				return null;

		}
		return null;
	}

	public Object invoke(int A, Object... B) {
		return dispatch(A, B);
	}

}
