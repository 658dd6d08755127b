/*
 * Turns web view toolbar clicks on a ShopFragment into navigation. Each click method passes a
 * fixed code to dispatch, whose cases go back, close the session, go forward, or reload the
 * fragment's current WebView.
 */
package app.ui;

import android.webkit.WebView;

public class WebViewNavigationListener implements WebViewCloseListener
{
  public final ShopFragment host;

  public WebViewNavigationListener(ShopFragment shop)
  {
    host = shop;
  }

  public Object dispatch(int eventType, Object... args) {
    switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
      case 7873:
        // The WebView is fetched again on each click; a null view or no back history makes the
        // step a no-op.
        WebView web  = host.getCurrentWebView();
        if ((web != null) && (web.canGoBack()))
            web.goBack();
        break;
      case 7874:
        // Close acts on sessionInfo, not the WebView, and is skipped when sessionInfo is null.
        if (host.sessionInfo != null)
            host.sessionInfo.close();
        break;
      case 7876:
        web  = host.getCurrentWebView();
        if ((web != null) && (web.canGoForward()))
            web.goForward();
        break;
      case 7880:
        web  = host.getCurrentWebView();
        if (web != null)
            web.reload();
        break;
    }
    return null;
  }

  @Override
  public void onClickBackward() {
    dispatch(323253, new Object[0]);
  }

  @Override
  public void onClickClose() {
    dispatch(32134, new Object[0]);
  }

  @Override
  public void onClickForward() {
    dispatch(1148096, new Object[0]);
  }

  @Override
  public void onClickRefresh() {
    dispatch(1111710, new Object[0]);
  }
}
