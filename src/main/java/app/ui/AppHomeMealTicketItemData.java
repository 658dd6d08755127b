/*
 * Plain mutable holder of seven string fields, all null until assigned.
 */
package app.ui;

public class AppHomeMealTicketItemData {
    public String viewType;
    public String url;
    public String imageUrl;
    public String title;
    public String loginType;
    public String linkType;
    public String backgroundColor;
}
