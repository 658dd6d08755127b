package app.ui;

import java.util.List;

public class InvalidMealTicketDetailBuilder {
    public String mealTicketId;
    public String mealTicketGroupId;
    public String status;
    public String message;
    public String mealTicketDescription;
    public String expirationDate;
    public List<String> approveDayOfWeek;
    public String approveTime;
    public List<String> approveTimes;
}
