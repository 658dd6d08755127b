/*
 * Creates and binds list rows for benefit notifications, choosing the row class from BENEFIT_TYPE.
 * createViewHolder inflates the matching layout, wraps it in the matching holder and attaches the
 * handler. bindNotification casts a holder to the class for the type and hands it the
 * notification. Both use one private dispatcher with fixed codes, so a holder must be bound with
 * the type it was created for. benefitTag is computed once at class load.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevo.payapp.model.noti.PaycoNotification;

public class BenefitNotificationAdapter {
    public static final String benefitTag;
    /**
     * Stored at construction; the methods shown here take their context from the parent ViewGroup
     * instead.
     */
    public final Context context;

    static {
        // Key for benefitTag: a seed XOR a constant, then XOR a random int, truncated to a short.
        int seed = SeedProviderW.getSeedInt() ^ 0xad9517f3;
        int n = SecureSeed.randomInt();
        benefitTag = PayloadParser.transformString("", (short)(n ^ seed));
    }

    public BenefitNotificationAdapter(Context context) {
        this.context = context;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                BaseNotificationViewHolder baseNotificationViewHolder = (BaseNotificationViewHolder)args[0];
                BenefitCatalog.BENEFIT_TYPE benefitType = (BenefitCatalog.BENEFIT_TYPE)args[1];
                PaycoNotification paycoNotification = (PaycoNotification)args[2];
                // A null type binds nothing and falls through to the final return null.
                if (benefitType == null) break;
                switch (benefitType) {
                    case NEW_NEWS: {
                        ((NotificationViewHolder2)baseNotificationViewHolder).bindNotification(paycoNotification);
                        break;
                    }
                    case EVENT_COUPON: {
                        ((NotificationViewHolder)baseNotificationViewHolder).bindNotification(paycoNotification);
                        break;
                    }
                    case CUSTOM_SCHEME_AD: {
                        ((NotificationViewHolder3)baseNotificationViewHolder).bindNotification(paycoNotification);
                        break;
                    }
                    case GROUP_AD: {
                        ((NotificationGroupViewHolder)baseNotificationViewHolder).bindNotification(paycoNotification);
                        break;
                    }
                    // Types without a dedicated row are left unbound without error.
                    default:
                        break;
                }
                break;
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup)args[0];
                BenefitCatalog.BENEFIT_TYPE benefitType = (BenefitCatalog.BENEFIT_TYPE)args[1];
                NotificationBenefitHandler notificationBenefitHandler = (NotificationBenefitHandler)args[2];
                if (benefitType == null) {
                    // A null type still yields a row, but it is a bare holder around an empty View
                    // with no handler attached.
                    return new BaseNotificationViewHolder(new View(viewGroup.getContext()));
                }
                switch (benefitType) {
                    case NEW_NEWS: {
                        // Inflating with attachToRoot false lets the parent supply layout params
                        // without adding the view to it.
                        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.benefit_payco_notification_new_news_list_item, viewGroup, false);
                        NotificationViewHolder2 notificationViewHolder2 = new NotificationViewHolder2(view);
                        // Attaching the handler routes the row's interactions to it. Each typed
                        // branch does the same before returning its holder.
                        notificationViewHolder2.attachHandler(notificationBenefitHandler);
                        return notificationViewHolder2;
                    }
                    case EVENT_COUPON: {
                        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.benefit_payco_notification_event_coupon_list_item, viewGroup, false);
                        NotificationViewHolder notificationViewHolder = new NotificationViewHolder(view);
                        notificationViewHolder.attachHandler(notificationBenefitHandler);
                        return notificationViewHolder;
                    }
                    case CUSTOM_SCHEME_AD: {
                        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.benefit_payco_notification_custom_scheme_ad_list_item, viewGroup, false);
                        NotificationViewHolder3 notificationViewHolder3 = new NotificationViewHolder3(view);
                        notificationViewHolder3.attachHandler(notificationBenefitHandler);
                        return notificationViewHolder3;
                    }
                    case GROUP_AD: {
                        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.benefit_payco_notification_group_ad_list_item, viewGroup, false);
                        NotificationGroupViewHolder notificationGroupViewHolder = new NotificationGroupViewHolder(view);
                        notificationGroupViewHolder.attachHandler(notificationBenefitHandler);
                        return notificationGroupViewHolder;
                    }
                    default:
                        break;
                }
                // Types with no layout get the same empty fallback holder as a null type.
                return new BaseNotificationViewHolder(new View(viewGroup.getContext()));
            }
            default:
                return null;
        }
        // Binding branches break out to here, so the binding path always returns null.
        return null;
    }

    public void bindNotification(BaseNotificationViewHolder baseNotificationViewHolder, BenefitCatalog.BENEFIT_TYPE benefitType, PaycoNotification paycoNotification) {
        dispatchInternal(376031, baseNotificationViewHolder, benefitType, paycoNotification);
    }

    public BaseNotificationViewHolder createViewHolder(ViewGroup viewGroup, BenefitCatalog.BENEFIT_TYPE benefitType, NotificationBenefitHandler notificationBenefitHandler) {
        // The cast holds because every creation branch returns a BaseNotificationViewHolder or a
        // subclass of it.
        return (BaseNotificationViewHolder)dispatchInternal(315382, viewGroup, benefitType, notificationBenefitHandler);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
