/*
 * Fills the signed-user point card issuance result screen from a server response. onFailure and
 * onSuccess forward their arguments to yCQ with separate codes. yCQ picks a branch from the
 * remainder of the code divided by a value derived from MersenneRandom.nextInt(). Both branches
 * first dismiss the activity's progress dialog. The failure branch then shows a dialog, and the
 * success branch writes the title, image, status texts, guide list, service center contact and
 * invite code into the activity's views and fields.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.util.ArrayList;
import java.util.List;

public class PointCardIssuanceCallback implements ResultCallback15 {
    public final PaycoPointCardSignedUserIssuanceResultActivity activity;

    public PointCardIssuanceCallback(PaycoPointCardSignedUserIssuanceResultActivity paycoPointCardSignedUserIssuanceResultActivity) {
        this.activity = paycoPointCardSignedUserIssuanceResultActivity;
    }

    @Override
    public void onFailure(int i, String str, Bundle bundle) {
        // The error code is boxed so yCQ can read it back with intValue().
        yCQ(551999, Integer.valueOf(i), str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        yCQ(493693, obj);
    }

    @Override
    public Object yCQ(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                // Failure: args holds the boxed code, the message and a Bundle that this branch
                // does not read.
                int intValue = ((Integer) args[0]).intValue();
                String str = (String) args[1];
                this.activity.dismissProgressDialog();
                // Code -1 gets the card upgrade error dialog with two listeners built around this
                // callback; any other code shows the message text, with false as the third
                // argument.
                if (intValue == -1) {
                    PointCardDialogs2.showPointCardUpgradeErrorDialog(this.activity, new FinishClickListener6(this), new PaycoPointSignedResultClickListener(this));
                    return null;
                }
                PaycoAlertDialog.showWithCancelable(this.activity, str, false);
                return null;
            case 8493:
                // Success: args[0] must be a PaycoPointCardIssueCardResult, or the cast throws
                // ClassCastException.
                PaycoPointCardIssueCardResult paycoPointCardIssueCardResult = (PaycoPointCardIssueCardResult) args[0];
                this.activity.dismissProgressDialog();
                PaycoPointCardSignedUserIssuanceResultActivity resultActivity = this.activity;
                resultActivity.issuanceCardStatusTitleView.setText(paycoPointCardIssueCardResult.getTitle());
                resultActivity.issuanceCardStatusSubTitleView.setText(paycoPointCardIssueCardResult.subTitle);
                ImageLoader2.getInstance().loadImage(resultActivity, resultActivity.cardImageView, paycoPointCardIssueCardResult.cardImgUrl);
                // Enum.valueOf throws IllegalArgumentException for a status name not in
                // PaycoPointCardIssuanceResultStatus, and NullPointerException for null.
                PaycoPointCardIssuanceResultStatus status = PaycoPointCardIssuanceResultStatus.valueOf(paycoPointCardIssueCardResult.status);
                // The layout switch below works on ordinal positions, so reordering the enum's
                // constants changes which screen state each status gets.
                int ordinal = status.ordinal();
                // Decodes the text placed around the dates.
                int seed = MersenneRandom.nextInt();
                // suffix and prefix are rebuilt once here and wrap both disposeDday and the
                // opening hours text below.
                String suffix = StringDecoder.decode("", (short) (~-23748 & seed | ~seed & ~0x5cc3));
                short mask = (short) (PcgRandom.seedInt() ^ 0xffffc014);
                short offset = (short) (PcgRandom.seedInt() ^ 0xffffc9a4);
                int[] codes = new int["'".length()];
                CodePointIterator iterator = new CodePointIterator("'");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Each value loses mask + index and then gains the offset; both sums use (a &
                    // b) + (a | b) = a + b.
                    int value = codec.decode(codePoint) - ((mask & length) + (mask | length));
                    codes[length] = codec.transform((value & offset) + (value | offset));
                    length = (length & 1) + (length | 1);
                }
                String prefix = new String(codes, 0, length);
                switch (ordinal) {
                    // Ordinal 0 only shows the service center banner (0 is View.VISIBLE) and
                    // leaves the action area as the layout set it.
                    case 0:
                        resultActivity.serviceCenterBannerWrap.setVisibility(0);
                        break;
                    // Ordinals 5 and 6 show the action area, hide the banner (8 is View.GONE) and
                    // differ only in the main message. The sub status is cleared when disposeDday
                    // is empty, and otherwise reads prefix + disposeDday + suffix.
                    case 5:
                        resultActivity.issuanceCardActionWrap.setVisibility(0);
                        resultActivity.serviceCenterBannerWrap.setVisibility(8);
                        resultActivity.mainStatusView.setText(resultActivity.getString(R.string.point_card_re_send_message));
                        if (StringUtils2.isEmpty(paycoPointCardIssueCardResult.disposeDday)) {
                            resultActivity.subStatusView.setText("");
                            break;
                        }
                        resultActivity.subStatusView.setText(new StringBuilder(prefix).append(paycoPointCardIssueCardResult.disposeDday).append(suffix).toString());
                        break;
                    case 6:
                        resultActivity.issuanceCardActionWrap.setVisibility(0);
                        resultActivity.serviceCenterBannerWrap.setVisibility(8);
                        resultActivity.mainStatusView.setText(resultActivity.getString(R.string.point_card_re_issuance_message));
                        if (StringUtils2.isEmpty(paycoPointCardIssueCardResult.disposeDday)) {
                            resultActivity.subStatusView.setText("");
                            break;
                        }
                        resultActivity.subStatusView.setText(new StringBuilder(prefix).append(paycoPointCardIssueCardResult.disposeDday).append(suffix).toString());
                        break;
                    // Ordinals 3 and 4 share the registration message and an empty sub status.
                    case 3:
                    case 4:
                        resultActivity.issuanceCardActionWrap.setVisibility(0);
                        resultActivity.serviceCenterBannerWrap.setVisibility(8);
                        resultActivity.mainStatusView.setText(resultActivity.getString(R.string.point_card_use_regist_message));
                        resultActivity.subStatusView.setText("");
                        break;
                    // Every other ordinal hides both the action area and the banner.
                    default:
                        resultActivity.issuanceCardActionWrap.setVisibility(8);
                        resultActivity.serviceCenterBannerWrap.setVisibility(8);
                        break;
                }
                // The click listener is set for every status, even when the area was just hidden.
                resultActivity.issuanceCardActionWrap.setOnClickListener(new IssuanceResultClickListener(resultActivity, status));
                GuideTextAdapter eventAdapter = resultActivity.adapter;
                List<GuideTextItem> list = paycoPointCardIssueCardResult.detailList;
                // A null detail list becomes an empty list, so the adapter never holds null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                eventAdapter.items = list;
                resultActivity.adapter.notifyDataSetChanged();
                resultActivity.serviceCenterBannerWrap.setOnClickListener(new ServiceCenterClickListener(resultActivity, paycoPointCardIssueCardResult));
                // Fills the telephone format string with contactUs.telNo; contactUs must be
                // non-null here and on the opening hours line.
                resultActivity.callServiceCenterView.setText(StringUtils2.formatText(String.format(resultActivity.getString(R.string.point_card_service_center_tel_format), paycoPointCardIssueCardResult.contactUs.telNo)));
                resultActivity.callServiceCenterView.setOnClickListener(new CallNumberClickListener(resultActivity, paycoPointCardIssueCardResult));
                resultActivity.openTimeView.setText(new StringBuilder(prefix).append(paycoPointCardIssueCardResult.contactUs.openTime).append(suffix).toString());
                PaycoPointCardSignedUserIssuanceResultActivity.showInviteCode(resultActivity, paycoPointCardIssueCardResult.paycoPointPlusInviteCodeInfo);
                // confirmCode is reset to null when shouldConfirm is absent, so no code from an
                // earlier result stays on the activity.
                if (paycoPointCardIssueCardResult.shouldConfirm != null) {
                    resultActivity.confirmCode = paycoPointCardIssueCardResult.shouldConfirm.code;
                    return null;
                }
                resultActivity.confirmCode = null;
                return null;
            default:
                return null;
        }
    }
}
