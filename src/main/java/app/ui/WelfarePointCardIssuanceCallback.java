/*
 * Receives the outcome of a point card issuance request and fills the signed-user issuance result
 * activity. onSuccess and onError forward to one handle method that picks a case by the token
 * modulo a mask mixed with MersenneRandom.nextInt(). The error case dismisses progress and either
 * navigates with two listeners on code -1 or shows the message. The success case writes the title,
 * subtitle, card image, a status-dependent layout, the detail list, the service-center phone
 * number and opening time, the invite code and the confirm code. It also registers a back-press
 * callback.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.util.ArrayList;
import java.util.List;

public class WelfarePointCardIssuanceCallback implements ResultCallback33 {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;

    public WelfarePointCardIssuanceCallback(WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity) {
        this.activity = welfarePointCardSignedUserIssuanceResultActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        handle(69143, obj);
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        handle(891639, Integer.valueOf(i), str, bundle);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                // Arguments arrive in onError's order, with the int boxed by onError.
                int resultCode = (int) args[0];
                String message = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // Both cases dismiss the progress dialog before any other dialog or navigation.
                activity.dismissProgressDialog();
                // Code -1 goes to AuthCardNavigator with a finish listener and a result listener;
                // any other code shows the message in a simple alert.
                if (resultCode == -1) {
                    AuthCardNavigator.navigate(activity,
                            new FinishOnClickListener3(this),
                            new IssuanceResultClickListener2(this));
                    return null;
                }
                PaycoAlertDialog.showSimple(activity, message);
                return null;
            }
            case 8493: {
                PaycoPointCardIssueCardResult paycoPointCardIssueCardResult = (PaycoPointCardIssueCardResult) args[0];
                activity.dismissProgressDialog();
                final WelfarePointCardSignedUserIssuanceResultActivity welfarePointCardSignedUserIssuanceResultActivity = activity;
                welfarePointCardSignedUserIssuanceResultActivity.issuanceTitleView.setText(paycoPointCardIssueCardResult.getTitle());
                welfarePointCardSignedUserIssuanceResultActivity.issuanceSubTitleView.setText(paycoPointCardIssueCardResult.subTitle);
                ImageLoader2.getInstance().loadImage(welfarePointCardSignedUserIssuanceResultActivity, welfarePointCardSignedUserIssuanceResultActivity.cardImageView, paycoPointCardIssueCardResult.cardImgUrl);
                // valueOf throws for a status string with no matching constant, or for null. By
                // then the title, subtitle and image are already set, but none of the status views
                // are.
                PaycoPointCardIssuanceResultStatus status = PaycoPointCardIssuanceResultStatus.valueOf(paycoPointCardIssueCardResult.status);
                // The switch below works on this ordinal, so reordering the status enum's
                // constants changes which layout each status gets.
                int ordinal = status.ordinal();
                int seed = MaskSeed.value();
                // base is seed XOR 0x27a0 (10144), cut to a short.
                short base = (short) (~10144 & seed | ~seed & 0x27a0);
                // decode the text placed after dates and hours
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int doubled = base;
                    int addend = base;
                    // This carry loop doubles base, so each character becomes the measured value
                    // minus (2 * base + index).
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    decoded[index] = strategy.transform(measured - (doubled + index));
                    int increment = 1;
                    // A second carry loop adds 1 to index, the same as index++.
                    while (increment != 0) {
                        int sum = index ^ increment;
                        increment = (index & increment) << 1;
                        index = sum;
                    }
                }
                String suffix = new String(decoded, 0, index);
                int labelSeed = SeedProviderT.nextValue();
                // The key is labelSeed XOR 0x3547 (13639). The prefix built here and the suffix
                // above wrap both the dispose date and the opening time below.
                String prefix = LabelDecoder.decode("\t", (short) (~13639 & labelSeed | ~labelSeed & 0x3547));
                // Ordinal 0 only shows the service-center banner, and 3 and 4 share one message.
                // Any other ordinal without a case, such as 1 or 2, hides both the action area and
                // the banner.
                switch (ordinal) {
                    case 0:
                        welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        welfarePointCardSignedUserIssuanceResultActivity.actionWrap.setVisibility(View.VISIBLE);
                        welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setVisibility(View.GONE);
                        welfarePointCardSignedUserIssuanceResultActivity.mainStatusView.setText(welfarePointCardSignedUserIssuanceResultActivity.getString(R.string.point_card_re_send_message));
                        welfarePointCardSignedUserIssuanceResultActivity.subStatusView.setText("");
                        break;
                    case 6:
                        welfarePointCardSignedUserIssuanceResultActivity.actionWrap.setVisibility(View.VISIBLE);
                        welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setVisibility(View.GONE);
                        welfarePointCardSignedUserIssuanceResultActivity.mainStatusView.setText(welfarePointCardSignedUserIssuanceResultActivity.getString(R.string.point_card_re_issuance_message));
                        // With no dispose date the sub-status is cleared and the break skips the
                        // formatted text; otherwise it reads prefix, then the date, then suffix.
                        if (StringUtils2.isEmpty(paycoPointCardIssueCardResult.disposeDday)) {
                            welfarePointCardSignedUserIssuanceResultActivity.subStatusView.setText("");
                            break;
                        }
                        welfarePointCardSignedUserIssuanceResultActivity.subStatusView.setText(new StringBuilder(prefix).append(paycoPointCardIssueCardResult.disposeDday).append(suffix).toString());
                        break;
                    case 3:
                    case 4:
                        welfarePointCardSignedUserIssuanceResultActivity.actionWrap.setVisibility(View.VISIBLE);
                        welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setVisibility(View.GONE);
                        welfarePointCardSignedUserIssuanceResultActivity.mainStatusView.setText(welfarePointCardSignedUserIssuanceResultActivity.getString(R.string.point_card_use_regist_message));
                        welfarePointCardSignedUserIssuanceResultActivity.subStatusView.setText("");
                        break;
                    default:
                        welfarePointCardSignedUserIssuanceResultActivity.actionWrap.setVisibility(View.GONE);
                        welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setVisibility(View.GONE);
                        break;
                }
                // The listener receives the parsed status. It is set for every status, including
                // ones where actionWrap was made GONE.
                welfarePointCardSignedUserIssuanceResultActivity.actionWrap.setOnClickListener(new WelfarePointCardResultClickListener(welfarePointCardSignedUserIssuanceResultActivity, status));
                PointCardIssuanceAdapter pointCardIssuanceAdapter = welfarePointCardSignedUserIssuanceResultActivity.detailAdapter;
                List<GuideTextItem> list = paycoPointCardIssueCardResult.detailList;
                // A null detail list is replaced with an empty one, so the adapter is not given
                // null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                pointCardIssuanceAdapter.items = list;
                // The adapter's items field was swapped directly, so it must be told that its data
                // changed.
                welfarePointCardSignedUserIssuanceResultActivity.detailAdapter.notifyDataSetChanged();
                welfarePointCardSignedUserIssuanceResultActivity.serviceCenterBannerWrap.setOnClickListener(new CallCardClickListener(welfarePointCardSignedUserIssuanceResultActivity, paycoPointCardIssueCardResult));
                // This needs contactUs to be non-null. The phone number is placed into the
                // string-resource format and then normalized.
                welfarePointCardSignedUserIssuanceResultActivity.callServiceCenterView.setText(StringUtils2.getNormalizePhoneNumber(String.format(welfarePointCardSignedUserIssuanceResultActivity.getString(R.string.point_card_service_center_tel_format), paycoPointCardIssueCardResult.contactUs.telNo)));
                welfarePointCardSignedUserIssuanceResultActivity.callServiceCenterView.setOnClickListener(new CallServiceClickListener(welfarePointCardSignedUserIssuanceResultActivity, paycoPointCardIssueCardResult));
                welfarePointCardSignedUserIssuanceResultActivity.openTimeView.setText(new StringBuilder(prefix).append(paycoPointCardIssueCardResult.contactUs.openTime).append(suffix).toString());
                WelfarePointCardSignedUserIssuanceResultActivity.showInviteCode(welfarePointCardSignedUserIssuanceResultActivity, paycoPointCardIssueCardResult.paycoPointPlusInviteCodeInfo);
                // The field is set in both branches, so after this call it always reflects this
                // result.
                if (paycoPointCardIssueCardResult.shouldConfirm != null) {
                    welfarePointCardSignedUserIssuanceResultActivity.confirmCode = paycoPointCardIssueCardResult.shouldConfirm.value;
                } else {
                    welfarePointCardSignedUserIssuanceResultActivity.confirmCode = null;
                }
                // Registered with the activity as lifecycle owner, so the callback is removed when
                // the activity is destroyed. It starts enabled.
                welfarePointCardSignedUserIssuanceResultActivity.getOnBackPressedDispatcher().addCallback(welfarePointCardSignedUserIssuanceResultActivity, new BackPressCallback7(welfarePointCardSignedUserIssuanceResultActivity, true));
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.ui.ResultCallback33
    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }

}
