/*
 * On click, passes the fragment's host activity, null as the middle argument, and the fragment's
 * moreLinkUrl to the URL handler.
 */
package app.ui;

import android.view.View;

/**
 * moreLinkUrl 을 여는 클릭 리스너
 *
 */
public class FragmentActionClickListener implements View.OnClickListener {
    public final GiftShopFragment fragment;

    public FragmentActionClickListener(GiftShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // moreLinkUrl is read at click time, so later changes to the fragment field take effect.
        UrlHandler.handleUrl(fragment.getActivity(), null, fragment.moreLinkUrl);
    }
}
