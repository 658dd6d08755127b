/*
 * Decides whether a notification carries a known benefit type. If it does, it marks the
 * notification read through PushNoticeApi; if not, it opens the order screen. process is the
 * static entry and returns true only on the read path, and subclasses supply the four abstract
 * request methods for card, account, finance and point benefits.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.noti.PaycoNotification;

public abstract class NotificationBenefitHandler extends NotificationListener {

    public static Object handle(int op, Object... objArr) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                Context context = (Context) objArr[0];
                PaycoNotification paycoNotification = (PaycoNotification) objArr[1];
                NotificationPayload notificationPayload = (NotificationPayload) objArr[2];
                boolean handled = false;
                // A null notification or payload falls back to the order screen with a false
                // result.
                if (paycoNotification == null || notificationPayload == null) {
                    ActivityLauncher7.openOrderScreen(context);
                } else {
                    // A benefit type name that getBenefitTypeFromName resolves to UNKNOWN takes
                    // the same fallback as null input.
                    if (NotificationBenefit.BENEFIT_TYPE.UNKNOWN == NotificationBenefit.BENEFIT_TYPE.getBenefitTypeFromName(paycoNotification.getBenefitTypeName())) {
                        ActivityLauncher7.openOrderScreen(context);
                    } else {
                        // The notice is identified by mNoticeSeq, with a fresh RequestParams3 and
                        // SignStateListener. handled turns true once applyNotiRead returns without
                        // throwing, whatever the listener later receives.
                        PushNoticeApi.applyNotiRead(context,
                                new RequestParams3(), paycoNotification.mNoticeSeq,
                                new SignStateListener());
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                return null;
        }
    }

    public static boolean process(Context context, PaycoNotification paycoNotification, NotificationPayload notificationPayload) {
        return (Boolean) handle(242608, context, paycoNotification, notificationPayload);
    }

    public abstract void requestCardBenefit(PaycoNotification paycoNotification, NotificationPayload<EventContents> notificationPayload, AdItem adItem);

    public abstract void requestAccountBenefit(PaycoNotification paycoNotification, NotificationPayload<ButtonInfo2> notificationPayload);

    public abstract void requestFinanceBenefit(PaycoNotification paycoNotification, NotificationPayload<InvoiceCouponInfo> notificationPayload);

    public abstract void requestPointBenefit(PaycoNotification paycoNotification, NotificationPayload<PointBenefitList> notificationPayload);

    @Override
    public abstract Object dispatch(int opCode, Object... objArr);
}
