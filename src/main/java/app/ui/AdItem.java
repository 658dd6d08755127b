package app.ui;

/**
 * An ad content card: title and description (html text) and the image shown with them
 * (ItemViewHolder11, ContentCardViewHolder, TssResultListener).
 */
public class AdItem {
    public String title;
    public String description;
    public String imageUrl;
}
