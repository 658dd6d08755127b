/*
 * Handles the results of a card-configuration request by updating MyCardConfigureActivity: it
 * hides the progress dialog, then either shows a message dialog or lays out the card, overseas and
 * action views from the returned CardConfigureState. Each ResultCallback3 method forwards a fixed
 * id and its arguments to dispatch. dispatch reduces the id modulo 0x586c8949 XOR a MersenneRandom
 * value and picks a case from the remainder, and invoke exposes the same switch. Every branch
 * writes into the one activity held in the final field.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Html;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;

public class MyCardConfigureCallback implements ResultCallback3 {
    /**
     * Activity whose views and dialogs every branch updates; set once in the constructor.
     */
    public final MyCardConfigureActivity activity;

    public Object dispatch(int i, Object... objArr) {
        // The case is chosen by i modulo (0x586c8949 ^ MersenneRandom.nextInt()), so a forwarded
        // id selects a case only when that remainder matches a label; other remainders fall to
        // default and return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Expects an Integer code then a String message; the message is shown in a dialog
            // whose button uses FinishClickListener21.
            case 1007:
                ((Integer) objArr[0]).intValue();
                String str = (String) objArr[1];
                // Progress is hidden before each dialog so the spinner does not sit over it.
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(this.activity, str, new FinishClickListener21(this));
                break;
            // Takes a single String message shown with DialogOkClickListener; case 2345 differs
            // only in using FinishOnClickListener14.
            case 1069:
                String str2 = (String) objArr[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(this.activity, str2, new DialogOkClickListener(this));
                break;
            case 2345:
                String str3 = (String) objArr[0];
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(this.activity, str3, new FinishOnClickListener14(this));
                break;
            // No arguments: shows the app's communication-error string with
            // CommunicationErrorClickListener.
            case 8054:
                ProgressDialogs.hideProgress();
                DialogHelper3.showMessageDialog(this.activity, this.activity.getString(R.string.error_message_for_communication), new CommunicationErrorClickListener(this));
                break;
            // Main result path, taking a CardConfigureState, or null, as the first argument.
            case 9005:
                CardConfigureState cardConfigureState = (CardConfigureState) objArr[0];
                ProgressDialogs.hideProgress();
                // A null state gets the same communication-error text but with
                // FinishOnClickListener10, and no views are laid out.
                if (cardConfigureState == null) {
                    DialogHelper3.showMessageDialog(this.activity, this.activity.getString(R.string.error_message_for_communication), new FinishOnClickListener10(this));
                    break;
                }
                CardInfo cardInfo;
                BlockFlagModel blockFlagModel;
                SuspendFlag suspendFlag;
                String str4 = cardConfigureState.message;
                CardInfo cardInfo2 = cardConfigureState.cardInfo;
                SuspendFlag suspendFlag2 = cardConfigureState.suspend;
                BlockFlagModel blockFlagModel2 = cardConfigureState.block;
                // Both branches copy the same three fields. The difference is that a non-blank
                // message replaces the body text, while a blank one keeps whatever the body
                // already showed.
                if (StringUtils2.isBlank(str4)) {
                    cardInfo = cardInfo2;
                    blockFlagModel = blockFlagModel2;
                    suspendFlag = suspendFlag2;
                } else {
                    this.activity.bodyView.setBody(cardConfigureState.message);
                    cardInfo = cardInfo2;
                    blockFlagModel = blockFlagModel2;
                    suspendFlag = suspendFlag2;
                }
                // The body click listener is attached whether or not the message changed.
                this.activity.bodyView.setOnClickListener(new PaymentPasswordClickListener2(this));
                // With no cardInfo, the card button keeps its previous listener, enabled flag and
                // text.
                if (cardInfo != null) {
                    try {
                        // status must be the exact name of a STATUS constant. valueOf throws
                        // IllegalArgumentException for any other string, the empty catch swallows
                        // it, and the button is left as it was. For example, a status of
                        // "APPLICABLE" enables the button and wires CardColorClickListener with
                        // this state.
                        switch (MyCardConfigureActivity.STATUS.valueOf(cardConfigureState.cardInfo.status)) {
                            case APPLICABLE:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new CardColorClickListener(this, cardConfigureState));
                                break;
                            case LOST:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new ReportCardLostClickListener3(this));
                                break;
                            case CAN_REISSUE:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new PointCardClickListener(this));
                                break;
                            case NEED_REFRESH:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new CardReissueClickListener(this));
                                break;
                            case NEED_REGISTER:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new CardConfigureClickListener(this, cardConfigureState));
                                break;
                            case ON_APPLICATION:
                                this.activity.cardButton.setActionEnabled(true);
                                this.activity.cardButton.setOnClickListener(new PointCardConfigureClickListener(this, cardConfigureState));
                                break;
                            // STATUS constants not listed above disable the button and clear its
                            // listener.
                            default:
                                this.activity.cardButton.setActionEnabled(false);
                                this.activity.cardButton.setOnClickListener(null);
                                break;
                        }
                    } catch (IllegalArgumentException e) {
                    }
                    // Runs after the try, so the description is rendered from HTML even when the
                    // status name was unknown.
                    this.activity.cardButton.setColorText(Html.fromHtml(cardConfigureState.cardInfo.description));
                }
                // Visibility is set with 8 (View.GONE) and 0 (View.VISIBLE). Without auth, the
                // description and info views are hidden and actionButton is shown with a listener;
                // with auth, actionButton is hidden. Any state not listed leaves the views
                // untouched.
                switch (cardConfigureState.getCardState()) {
                    case NO_AUTH_NO_CARD:
                        this.activity.descriptionView.setVisibility(8);
                        this.activity.infoView.setVisibility(8);
                        MyCardConfigureActivity.resetAuthViews(this.activity);
                        MyCardConfigureActivity.showNoOverseasViews(this.activity);
                        this.activity.actionButton.setVisibility(0);
                        this.activity.actionButton.setOnClickListener(new CardNoAuthClickListener(this));
                        break;
                    case AUTH_OVERSEAS_NO_CARD:
                        // The auth states first hide both the overseas and card groups, so the
                        // show calls that follow start from a known layout.
                        MyCardConfigureActivity.hideOverseasViews(this.activity);
                        MyCardConfigureActivity.hideCardViews(this.activity);
                        MyCardConfigureActivity.resetAuthViews(this.activity);
                        // blockFlagModel feeds showOverseasCard, while suspendFlag feeds
                        // showCardViews in the card states.
                        MyCardConfigureActivity.showOverseasCard(this.activity, blockFlagModel);
                        this.activity.actionButton.setVisibility(8);
                        break;
                    case AUTH_NO_OVERSEAS_NO_CARD:
                        MyCardConfigureActivity.hideOverseasViews(this.activity);
                        MyCardConfigureActivity.hideCardViews(this.activity);
                        MyCardConfigureActivity.resetAuthViews(this.activity);
                        MyCardConfigureActivity.showNoOverseasViews(this.activity);
                        this.activity.actionButton.setVisibility(8);
                        break;
                    case NO_AUTH_CARD:
                        this.activity.descriptionView.setVisibility(8);
                        this.activity.infoView.setVisibility(8);
                        MyCardConfigureActivity.showCardViews(this.activity, suspendFlag);
                        MyCardConfigureActivity.showNoOverseasViews(this.activity);
                        this.activity.actionButton.setVisibility(0);
                        this.activity.actionButton.setOnClickListener(new CardChangeClickListener(this));
                        break;
                    case AUTH_OVERSEAS_CARD:
                        MyCardConfigureActivity.hideOverseasViews(this.activity);
                        MyCardConfigureActivity.hideCardViews(this.activity);
                        MyCardConfigureActivity.showCardViews(this.activity, suspendFlag);
                        MyCardConfigureActivity.showOverseasCard(this.activity, blockFlagModel);
                        this.activity.actionButton.setVisibility(8);
                        break;
                    case AUTH_NO_OVERSEAS_CARD:
                        MyCardConfigureActivity.hideOverseasViews(this.activity);
                        MyCardConfigureActivity.hideCardViews(this.activity);
                        MyCardConfigureActivity.showCardViews(this.activity, suspendFlag);
                        MyCardConfigureActivity.showNoOverseasViews(this.activity);
                        this.activity.actionButton.setVisibility(8);
                        break;
                }
                // These four listeners are rebound on every non-null result, whatever the card
                // state.
                this.activity.benefitButton.setOnClickListener(new PointCardBenefitClickListener(this));
                this.activity.faqButton.setOnClickListener(new CallCenterFaqClickListener(this));
                this.activity.cancelButton.setOnClickListener(new UpgradeCancelClickListener(this));
                this.activity.detailButton.setOnClickListener(new CardDetailClickListener(this));
                break;
            default:
                break;
        }
        return null;
    }

    public MyCardConfigureCallback(MyCardConfigureActivity myCardConfigureActivity) {
        this.activity = myCardConfigureActivity;
    }

    @Override
    public void onActionWithCode(int i, String str) {
        // Arguments are passed in the order case 1007 casts them, with the Integer code before the
        // String message.
        dispatch(231477, Integer.valueOf(i), str);
    }

    @Override
    public void onActionMessage(String str) {
        dispatch(825909, str);
    }

    @Override
    public void onActionNotice(String str) {
        dispatch(645235, str);
    }

    @Override
    public void onFail() {
        // Passes 8054, the same number as the communication-error label, but it is still reduced
        // by the modulus before matching.
        dispatch(8054, new Object[0]);
    }

    @Override
    public void onResult(CardConfigureState cardConfigureState) {
        dispatch(215215, cardConfigureState);
    }

    @Override
    public Object invoke(int i, Object... args) {
        // Same switch as the callbacks, so callers can pass a raw id and an argument array.
        return dispatch(i, args);
    }
}
