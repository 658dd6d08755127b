/*
 * Supplies IndicatorView with how many indicators to draw, each one's image resource and spacing.
 */
package app.ui;

public interface IndicatorAdapter {
    int getIndicatorCount();

    int getIndicatorMargin(int position, int count);

    int getIndicatorItemResource(int position);

    Object invoke(int selector, Object... args);
}
