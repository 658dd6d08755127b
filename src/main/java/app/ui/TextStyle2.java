/*
 * Holds a typeface, a color and a spacing value together as a mutable text style. Constructors
 * given no color use black, and those given no spacing use 0. String colors go through
 * Color.parseColor, which throws IllegalArgumentException on an unrecognised format: "#FF0000"
 * parses, but the short form "#F00" does not.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;

public class TextStyle2
{
    public Typeface typeface;
    public int      color;
    public int      spacing;

    public TextStyle2(Typeface typeface)
    {
        this.typeface = typeface;
        this.color = Color.BLACK;
        this.spacing = 0;
    }

    public TextStyle2(Typeface typeface, int color)
    {
        this.typeface = typeface;
        this.color = color;
        this.spacing = 0;
    }

    public TextStyle2(Typeface typeface, int color, int spacing)
    {
        this.typeface = typeface;
        this.color = color;
        this.spacing = spacing;
    }

    public TextStyle2(Typeface typeface, String color)
    {
        this.typeface = typeface;
        this.color = Color.parseColor(color);
        this.spacing = 0;
    }

    public TextStyle2(Typeface typeface, String color, int spacing)
    {
        this.typeface = typeface;
        this.color = Color.parseColor(color);
        this.spacing = spacing;
    }

    public void setSpacing(int spacing)
    {
        this.spacing = spacing;
    }

    public void setTypeface(Typeface typeface)
    {
        this.typeface = typeface;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    /**
     * Follows the same parsing rules as the String constructors; if parsing throws, the previous
     * color is kept because the assignment never happens.
     */
    public void setColor(String color)
    {
        this.color = Color.parseColor(color);
    }
}
