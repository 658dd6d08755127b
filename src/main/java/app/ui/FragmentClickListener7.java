/*
 * Click listener that opens its stored URL in a web view from its fragment's activity. It calls
 * ActivityLauncher7.openWebView with true, through the same remainder-selected handle method that
 * dispatch2 also reaches.
 */
package app.ui;

import android.view.View;

public final class FragmentClickListener7 implements View.OnClickListener {
    public final WebViewFragment fragment;
    public final String url;

    public FragmentClickListener7(WebViewFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    private Object handle(int index, Object... args) {
        // The case depends on the runtime divisor; any remainder other than 7872 does nothing and
        // returns null.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    WebViewFragment fragment = this.fragment;
                    String url = this.url;
                    // The clicked view is not used; only the fragment's activity and the captured
                    // url matter.
                    ActivityLauncher7.openWebView(fragment.getActivity(), url, true);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(844842, view);
    }

    public Object dispatch2(int index, Object... args) {
        return handle(index, args);
    }
}
