/*
 * Maps a meal ticket view type to a newly built ticket widget. The static createTicketView takes a
 * context, an optional type and an optional callbacks object. It picks one concrete view class for
 * each type and passes the context and callbacks directly to that view's constructor. A null type,
 * or a type with no branch here, yields null instead of a view, so callers must handle a missing
 * widget. Each call builds a new view, and nothing is reused between calls.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAbleBundleView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAbleMergeView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAmountInputView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketCancelBundleView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketDeliverableBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketEnableMergeView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketFixedQRCodePointView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterAbleBundleView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterCancelBundleView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergeBundleView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergedView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketNoneBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketOfflinePaymentView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketPointView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketTogetherBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketUseBalanceView
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class MealTicketViewFactory {
    companion object {
        /**
         * JvmStatic exposes createTicketView as a static method on MealTicketViewFactory itself,
         * so Java callers need not go through the Companion instance.
         */
        @JvmStatic
        fun createTicketView(
            context: Context,
            type: TICKET_VIEW_TYPE?,
            infoListener: MealTicketCallbacks?,
        ): MealTicketViewBase? {
            // The null check runs first so the when only sees a non-null type. For example,
            // BALANCE builds a MealTicketBalanceView, while null returns null without using the
            // context or listener.
            return if (type == null) null else when (type) {
                // The listener may be null and is passed through as is, and every branch forwards
                // the same two arguments.
                TICKET_VIEW_TYPE.TICKET_OFFLINE_PAYMENT -> MealTicketOfflinePaymentView(context, infoListener)
                TICKET_VIEW_TYPE.ENABLE_MERGE -> MealTicketEnableMergeView(context, infoListener)
                TICKET_VIEW_TYPE.MERGED -> MealTicketMergedView(context, infoListener)
                TICKET_VIEW_TYPE.MASTER -> MealTicketMasterView(context, infoListener)
                TICKET_VIEW_TYPE.FIXED_QR_CODE_POINT -> MealTicketFixedQRCodePointView(context, infoListener)
                TICKET_VIEW_TYPE.BALANCE -> MealTicketBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.DELIVERABLE_BALANCE -> MealTicketDeliverableBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.TOGETHER_BALANCE -> MealTicketTogetherBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.MASTER_BALANCE -> MealTicketMasterBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.USE_BALANCE -> MealTicketUseBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.NONE_BALANCE -> MealTicketNoneBalanceView(context, infoListener)
                TICKET_VIEW_TYPE.POINT -> MealTicketPointView(context, infoListener)
                TICKET_VIEW_TYPE.AMOUNT_INPUT -> MealTicketAmountInputView(context, infoListener)
                TICKET_VIEW_TYPE.MERGE_BUNDLE -> MealTicketMergeBundleView(context, infoListener)
                // From here the class names do not follow the enum names. ENABLE_MERGE_BUNDLE
                // builds the AbleMerge view, and the daily-limit types build the Able and Cancel
                // bundle views, so read this table before changing a mapping.
                TICKET_VIEW_TYPE.ENABLE_MERGE_BUNDLE -> MealTicketAbleMergeView(context, infoListener)
                TICKET_VIEW_TYPE.ENABLE_MERGE_BUNDLE_DAILY_LIMIT -> MealTicketAbleBundleView(context, infoListener)
                TICKET_VIEW_TYPE.CANCEL_MERGE_BUNDLE_DAILY_LIMIT -> MealTicketCancelBundleView(context, infoListener)
                // MASTER daily-limit types get their own Master bundle views, separate from the
                // plain daily-limit ones above.
                TICKET_VIEW_TYPE.MASTER_ENABLE_MERGE_BUNDLE_DAILY_LIMIT -> MealTicketMasterAbleBundleView(context, infoListener)
                TICKET_VIEW_TYPE.MASTER_CANCEL_MERGE_BUNDLE_DAILY_LIMIT -> MealTicketMasterCancelBundleView(context, infoListener)
                else -> null
            }
        }
    }
}
