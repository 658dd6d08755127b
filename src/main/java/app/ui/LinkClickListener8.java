/*
 * Click listener for GiftShopFragment that forwards the fragment's firstLinkUrl to the fragment's
 * activity when that activity implements MessageListener.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class LinkClickListener8 implements View.OnClickListener {
    public final GiftShopFragment host;

    public LinkClickListener8(GiftShopFragment host) {
        this.host = host;
    }

    private final Object handleLinkClick(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x1EC0:
                View v = (View) args[0];
                // Null and empty URLs are skipped. A detached fragment returns a null activity,
                // which fails the instanceof test, so the click is ignored then too, as it is when
                // the activity is not a MessageListener.
                if (host.firstLinkUrl != null && !StringUtils2.isEmpty(host.firstLinkUrl)) {
                    FragmentActivity topActivity = host.getActivity();
                    if (topActivity instanceof MessageListener) {
                        ((MessageListener) topActivity).onMessage(host.firstLinkUrl);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleLinkClick(0x6F7EA, v);
    }

    public Object dispatch(int token, Object... args) {
        return handleLinkClick(token, args);
    }
}
