/*
 * A ViewItem subclass adding two public boolean flags, isFirst and isLast.
 */
package app.ui;

public class ProductNotice extends ViewItem {
    public boolean isFirst;
    public boolean isLast;
}
