/*
 * Click listener for a GiftShopFragment. It forwards the fragment's secondLinkUrl to the host
 * activity when the link is non-null and non-empty and the activity implements MessageListener;
 * otherwise the click does nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class ShowInfoClickListener implements View.OnClickListener {
    public final GiftShopFragment fragment;

    public ShowInfoClickListener(GiftShopFragment campusCardnewsLastFragment) {
        this.fragment = campusCardnewsLastFragment;
    }

    @Override
    public void onClick(View view) {
        // i works as a flag: it becomes 1 only when secondLinkUrl is non-null and not empty.
        int i = 0;
        if (this.fragment.secondLinkUrl != null && (!StringUtils2.isEmpty(this.fragment.secondLinkUrl))) {
            i = 1;
        }
        if (i != 0) {
            // getActivity() returns null for a detached fragment; instanceof is false for null, so
            // nothing is sent in that case.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity instanceof MessageListener) {
                ((MessageListener) activity).onMessage(this.fragment.secondLinkUrl);
            }
        }
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
