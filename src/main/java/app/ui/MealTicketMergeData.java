package app.ui;

import com.milevo.payapp.model.mealticket.delivery.Employee;

public class MealTicketMergeData {
    public Employee employee;
    public String mealTicketName;
    public String mealTicketGroupId;
    public String mealTicketId;
    public String mealTicketMergedId;
    public String mergeTicketCountPrice;
}
