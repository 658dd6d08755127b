/*
 * Forwards each click to BannerContainerView.handleClick with the stored container rather than the
 * clicked view; dispatch reaches the same path through a numeric code.
 */
package app.ui;

import android.view.View;

public class ActionClickListener32 implements View.OnClickListener {
    public final BannerContainerView target;

    public ActionClickListener32(BannerContainerView view) {
        this.target = view;
    }

    @Override
    public void onClick(View v) {
        BannerContainerView.handleClick(target);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int i, Object... args) {
        // Only a code that reduces to 7872 triggers the click; any other code returns null and
        // does nothing.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
