/*
 * Fills the OCB notice text and shows or hides a membership detail view. The notice is set from
 * ServiceConfig2's ocbMembership HTML only when the text view, the config and that text all exist.
 * The view is shown and wired to company info and permission actions only when the membership code
 * matches a decoded string, details are present and scrollView is set. Otherwise it is hidden.
 * scrollView must be assigned before bindNotice for the view to be shown.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class OcbNoticeViewBinder {
    public NestedScrollView scrollView;

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                Activity activity = (Activity) objArr[0];
                View view = (View) objArr[1];
                MembershipInfo4 membershipInfo4 = (MembershipInfo4) objArr[2];
                TextView textView = (TextView) view.findViewById(AppResources5.id.txt_ocb_notice);
                ServiceConfig2 loadConfig = ServiceConfig2.loadConfig(activity);
                // Each null or empty case skips only the notice text; the visibility decision
                // below still runs.
                if (textView != null && loadConfig != null && !TextUtils.isEmpty(loadConfig.ocbMembership)) {
                    textView.setText(Html.fromHtml(loadConfig.ocbMembership), TextView.BufferType.SPANNABLE);
                }
                int seed = RegisterBank.computeIntHash();
                // The short key is seed XOR 0x2a14. The decoded string is the receiver of equals,
                // so a null code simply fails the check.
                if (StringDecoderR.decodeTextAlt("", (short) (~10772 & seed | ~seed & 0x2a14)).equals(membershipInfo4.code) && membershipInfo4.details != null && this.scrollView != null) {
                    // Visibility 0 is View.VISIBLE. The 8 below is View.GONE, which also frees the
                    // view's layout space.
                    view.setVisibility(0);
                    CompanyInfoUtil.bindCompanyInfo(activity, this.scrollView, view);
                    CompanyInfoUtil.resetBizDetailViews(view);
                    PermissionChecker3.init(activity, view);
                    // OcbNoticeScrollAction receives this binder.
                    PermissionChecker3.bindAction(activity, view, new OcbNoticeScrollAction(this));
                    return null;
                }
                view.setVisibility(8);
                return null;
            default:
                return null;
        }
    }

    public void bindNotice(Activity activity, View view, MembershipInfo4 membershipInfo4) {
        dispatchInternal(24261,activity, view, membershipInfo4);
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
