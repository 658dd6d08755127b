/*
 * Groups the VIEW_TYPE enum of four row kinds: empty, header, item and footer.
 */
package app.ui;

public class GiftViewTypes {

    public enum VIEW_TYPE {
        EMPTY,
        HEADER,
        ITEM,
        FOOTER
    }
}
