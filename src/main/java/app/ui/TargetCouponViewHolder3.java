/*
 * View holder for a target-coupon footer row. The constructor looks up five child views by id. It
 * puts click listeners on three buttons, each given this holder, and attaches one shared
 * button-role accessibility delegate to two of them. footer is a public field that starts as null
 * and is read through getFooter. A tag string is decoded once when the class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemFooter;

public class TargetCouponViewHolder3 extends SimpleItemViewHolder {
    public static final String tagText;

    /**
     * A single delegate instance is shared by both views it is attached to.
     */
    public RoleButtonAccessibilityDelegate accessibilityDelegate = new RoleButtonAccessibilityDelegate();
    public View inquiryAllianceButton;
    public View pushReceiveButton;
    public View adReceiveSettingButton;
    public View pushAgreementView;
    public View pushAgreementBottomLine;
    public TargetCouponItemFooter footer;

    static {
        // Constants fold into the first key's mask; the second key mixes a fresh SeedSource read
        // with the salt XOR a constant.
        int baseMask = 0x57d8b579 ^ 0x2df81b99;
        int mask = baseMask ^ 0x85df7c99;
        int salt = SecureSeed.randomInt();
        int seed = SeedSource.getSeed();
        tagText = AppUtils2.decodeWithKey(
                "",
                (short) (mask ^ seed),
                (short) (SeedSource.getSeed() ^ (salt ^ 0x526afa7f)));
    }
    public TargetCouponViewHolder3(View itemView) {
        super(itemView);
        // findViewById returns null if the inflated layout lacks an id, and the setOnClickListener
        // calls below would then throw.
        inquiryAllianceButton = itemView.findViewById(R.id.inquiry_alliance_button);
        pushReceiveButton = itemView.findViewById(R.id.target_coupon_push_receive_button);
        adReceiveSettingButton = itemView.findViewById(R.id.ad_receive_setting_button);
        pushAgreementView = itemView.findViewById(R.id.target_coupon_push_agreement_view);
        pushAgreementBottomLine = itemView.findViewById(R.id.target_coupon_push_agreement_view_bottom_line);

        inquiryAllianceButton.setOnClickListener(new PopupClickListener(this));
        pushReceiveButton.setOnClickListener(new DetailClickListener(this));
        adReceiveSettingButton.setOnClickListener(new ViewClickListener2(this));

        // inquiryAllianceButton gets no delegate; only these two buttons are given the button
        // role.
        ViewCompat.setAccessibilityDelegate(pushReceiveButton, accessibilityDelegate);
        ViewCompat.setAccessibilityDelegate(adReceiveSettingButton, accessibilityDelegate);
    }

    /**
     * Returns the field as is, which is null until something assigns it.
     */
    public TargetCouponItemFooter getFooter() {
        return footer;
    }
}
