/*
 * Plain mutable holder for a valid meal ticket's detail, filled by assigning its public fields
 * directly. There is no constructor logic, method or check, so unset references stay null and the
 * two int counts stay 0 until assigned.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketLinkButton;
import com.milevo.payapp.model.mealticket.details.Contact;
import com.milevo.payapp.model.mealticket.details.MealTicketUseButtonInfo;

import java.util.List;

public final class ValidMealTicketDetailBuilder {
    public String mealTicketId;

    public String mealTicketGroupId;

    public String companyName;

    public String mealTicketName;

    public String mealTicketDescription;

    public String appExposureColor;

    public String expirationDate;

    /**
     * approveTime holds one string while approveTimes holds a list; they are separate fields and
     * neither is derived from the other.
     */
    public String approveTime;

    public List<String> approveDayOfWeek;

    public int restCount;

    public int useCount;

    public String usePlaceName;

    public MealTicketUseButtonInfo mealTicketUseButtonInfo;

    public List<String> useGuides;

    public List<String> cautions;

    public List<MealTicketLinkButton> mealTicketLinkButtons;

    public Contact contact;

    public MealTicketLinkButton usageDetailButton;

    public MealTicketLinkButton howToUseButton;

    public MealTicketLinkButton howToCancelButton;

    public String totalMonthlyUsePoint;

    public List<String> approveTimes;
}
