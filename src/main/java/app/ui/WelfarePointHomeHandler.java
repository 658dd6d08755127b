package app.ui;

import com.milevo.payapp.menu.welfarepoint.home.WelfarePointHomeActivity;
import com.milevo.payapp.model.mealticket.MealTicket;
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.ixdatro.payco.entity.payment.PgCode;

public class WelfarePointHomeHandler implements MealTicketListener {
    public final WelfarePointHomeActivity activity;

    public WelfarePointHomeHandler(WelfarePointHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTicketClosed(MealTicket ticket) {
    }

    @Override
    public void onTicketRegistered(MealTicket ticket) {
    }

    @Override
    public void onTicketAdded(MealTicket ticket) {
    }

    @Override
    public void onTicketMoved(MealTicket ticket) {
    }

    @Override
    public void onTicketUpdated(MealTicket ticket) {
    }

    @Override
    public void onTicketDeleted(MealTicket ticket) {
    }

    @Override
    public void onTicketPaused(MealTicket ticket) {
    }

    @Override
    public void onTicketReset(MealTicket ticket) {
    }

    @Override
    public void onTicketLoaded(MealTicket ticket) {
    }

    @Override
    public void onTicketSelected(MealTicket ticket) {
    }

    @Override
    public void onLaunchMenuSelected(MealTicketLaunchingMenu menu) {
        activity.openMenu(menu);
    }

    @Override
    public void onRetryRequested() {
    }

    @Override
    public void onToggleChanged(boolean z) {
    }

    @Override
    public void onTicketTitleChanged(String str, MealTicket ticket) {
    }

    @Override
    public void onTicketExpired(MealTicket ticket) {
    }

    @Override
    public void onTicketRefunded(MealTicket ticket) {
    }

    @Override
    public void onTicketCancelled(MealTicket ticket) {
    }

    @Override
    public void onTicketRenewed(MealTicket ticket) {
    }

    @Override
    public void onTicketDetailsOpened(MealTicket ticket) {
    }

    @Override
    public void onTicketFavorited(MealTicket ticket) {
    }

    @Override
    public void onTicketShared(MealTicket ticket) {
    }

    @Override
    public void onTicketUsed(MealTicket ticket) {
        activity.paymentStarted = true;
        OfflinePaymentRequest request = new OfflinePaymentRequest();
        request.pgCode = PgCode.MEAL_TICKET.code;
        ActivityLauncher7.startOfflinePayment(activity, request, true,
                DestinationAfterOfflinePayment.from(PaymentConstants.DESTINATION_AFTER_PAYMENT.WELFARE_POINT_HOME));
    }

    @Override
    public void onErrorReceived(StoreInfo2 storeInfo2) {
    }
}
