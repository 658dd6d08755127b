/*
 * Click listener that makes the fragment's arrow image and related-guide layout visible. It then
 * asks the accessibility helper to move focus to the guide text after a delay of 100.
 */
package app.ui;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener  {
    public final CertificateMainFragment holder;

    public ExpandClickListener(CertificateMainFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CertificateMainFragment holder = this.holder;
        holder.arrowImageView.setVisibility(View.VISIBLE);
        holder.relatedGuideLayout.setVisibility(View.VISIBLE);
        // The focus request comes after both views are made visible, because a hidden view cannot
        // take accessibility focus.
        AccessibilityHelper4.postFocusDelayed(holder.relatedGuideTextView, 100);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
