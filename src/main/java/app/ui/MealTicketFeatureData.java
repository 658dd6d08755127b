/*
 * Mutable record of eleven public String fields with no logic; each stays null until a caller
 * assigns it.
 */
package app.ui;

public class MealTicketFeatureData {
    public String gaCategory;
    public String gaAction;
    public String gaLabel;
    public String availabilityYn;
    public String url;
    public String imageUrl;
    public String title;
    public String serviceName;
    public String backgroundColor;
    public String loginType;
    public String linkType;
}
