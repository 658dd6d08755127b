package app.ui;

import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;

import java.util.List;

public final class InvalidMealTicketDetailSource {
    public String mealTicketId;

    public String mealTicketGroupId;

    public String status;

    public String message;

    public String mealTicketDescription;

    public String expirationDate;

    public List<String> approveDayOfWeek;

    public String approveTime;

    public List<String> approveTimes;

    public MealTicketLinkButton pointHistoryLinkButton;
}
