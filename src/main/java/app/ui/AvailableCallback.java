package app.ui;

import com.milevo.payapp.R;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.mealticket.home.model.MealTicketAvailableRepository;
import com.milevo.payapp.model.mealticket.MealTicketAvailable;

import java.lang.reflect.Type;

/**
 * Result of the availability request of {@link MealTicketAvailableRepository}: keeps the answer in the
 * repository and hands it (or the failure) to the repository's availability holder.
 */
public class AvailableCallback extends BaseEventHandler {
    public final MealTicketAvailableRepository owner;

    public final String url;

    public AvailableCallback(MealTicketAvailableRepository owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (owner.availableState != null) {
            owner.availableState.onFail(owner.context.getString(R.string.empty_error));
        }
        ErrorLogger.reportSimple(MealTicketAvailableRepository.class.getSimpleName(),
                NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE, url + " " + response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = MealTicketAvailableRepository.class.getSimpleName();
        try {
            Type type = new TypeToken<ApiResponse3<MealTicketAvailable>>() {}.getType();
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (apiResponse.isSuccess()) {
                MealTicketAvailable available = (MealTicketAvailable) apiResponse.result;
                owner.available = available;
                if (owner.availableState != null) {
                    owner.availableState.onSuccess(available);
                }
            } else {
                if (owner.availableState != null) {
                    owner.availableState.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                }
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE, url + " " + response.body);
            }
        } catch (Exception e) {
            if (owner.availableState != null) {
                owner.availableState.onException(owner.context.getString(R.string.empty_error), e);
            }
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE, url + " " + e.getMessage());
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.APP_HOME_MEAL_TICKET_AVAILABLE, e, response);
        }
    }
}
