/*
 * Final class with only a public no-argument constructor; it holds no state.
 */
package app.ui;

public final class PlaceholderHolder4
{
    public PlaceholderHolder4()
    {
    }
}
