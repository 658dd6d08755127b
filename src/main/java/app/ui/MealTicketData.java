/*
 * Mutable record of fourteen public fields, twelve Strings and two ints, with no logic. Until
 * assigned, the Strings stay null and the ints 0, so readers must handle both.
 */
package app.ui;

public class MealTicketData {
    public String mealTicketId;
    public String mealTicketGroupId;
    public String mealTicketMergedId;
    public String mealTicketName;
    public String mealTicketDescription;
    public String expirationDate;
    public int restCount;
    public String usePlaceName;
    public String companyName;
    public String backgroundColor;
    public String themeColor;
    public String viewType;
    public String usableYn;
    public int bringWaitingCount;
}
