/*
 * Keypad callback for the coupon share-point input screen. It mirrors typed digits onto the
 * activity's resident-number view and records a certified entry into the activity's form data.
 * Each listener method forwards to handleCall, where the id's remainder selects a branch. One
 * branch lights digit indicators and turns the divider on, one stores certificate data and
 * refreshes the next button, one only turns the divider off, and one ignores its argument.
 */
package app.ui;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;
import com.milevo.payapp.menu.couponsharepoint.widget.CouponSharePointRpnView;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class CouponSharePointInputCallback implements NumberKeypadListener {
    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointInputCallback(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String data) {
        handleCall(59781, data);
    }

    @Override
    public void onCertificate(String data, NumberKeypadInfo.CertData certData) {
        handleCall(746639, data, certData);
    }

    @Override
    public void onCertified(NumberKeypadInfo.CertData data) {
        handleCall(645454, data);
    }

    @Override
    public void onClear() {
        handleCall(860583);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            // The CertData argument is cast and then left unused, so this branch has no effect.
            case 2564: {
                NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[0];
                // NOP
                break;
            }
            case 11261: {
                String data = (String) args[0];
                CouponSharePointRpnView rpnView = activity.residentNumberView;

                int dataLength = data.length();

                // index carries over between the two loops. The first loop activates one indicator
                // per typed character and the second deactivates the rest up to seven. For
                // example, a 3-character input activates digitViews[0..2] and deactivates [3..6].
                // Input longer than digitViews throws ArrayIndexOutOfBoundsException.
                int index = 0;
                for (; index < dataLength; ++index) {
                    rpnView.digitViews[index].setActivated(true);
                }

                for (; index < 7; ++index) {
                    rpnView.digitViews[index].setActivated(false);
                }

                CouponSharePointInputInfoActivity.setDividerActive(activity, true);
                break;
            }

            case 6709: {
                String certificate = (String) args[0];
                NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[1];

                // Both values, and nameEntered, are set before refreshNextButton runs, so the
                // button state is computed from the certified data.
                activity.formData.certificate = certificate;
                activity.formData.certData = certData;

                CouponSharePointInputInfoActivity.setDividerActive(activity, false);
                activity.nameEntered = true;

                CouponSharePointInputInfoActivity.refreshNextButton(activity);
                break;
            }
            // Turns the divider off without touching the digit indicators, so they keep their last
            // state.
            case 11483: {
                CouponSharePointInputInfoActivity.setDividerActive(activity, false);
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
