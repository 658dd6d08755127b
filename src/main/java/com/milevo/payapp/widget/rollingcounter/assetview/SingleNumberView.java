/*
 * Shows one digit as an image inside a LinearLayout. Construction inflates the layout and finds
 * the ImageView. The image is then chosen through the number set for currentNumber whenever the
 * view is attached or either setter runs.
 */
package com.milevo.payapp.widget.rollingcounter.assetview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.CardPointDrawables;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class SingleNumberView
    extends LinearLayout
{
    public View rootView;

    /**
     * Empty by default, so a view built with the one-argument constructor shows no image until
     * setCurrentNumber supplies a value.
     */
    public String currentNumber = "";

    /**
     * Maps currentNumber to a drawable resource id; while it is null, updateImage does nothing.
     */
    public CardPointDrawables rollingCounterNumberSet;

    public ImageView numberImage;

    public SingleNumberView(Context context)
    {
        super(context);

        initialize();
    }

    public SingleNumberView(Context context, String number,
        CardPointDrawables numberSet)
    {
        super(context);

        this.currentNumber = number;
        this.rollingCounterNumberSet = numberSet;

        initialize();
    }

    /**
     * Both constructors call this first, so rootView and numberImage exist before any setter or
     * attach reaches updateImage.
     */
    private void initialize()
    {
        this.rootView =
            inflate(getContext(), ResourceIds6.layout.single_number_view, this);
        this.numberImage =
            (ImageView)rootView.findViewById(ResourceIds6.id.number_image_view);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Constructors only inflate, so the number and set passed to them are first drawn here.
        updateImage();
    }

    private void updateImage()
    {
        // Each guard returns quietly and leaves any previous image when the set, number, root or
        // image view is missing.
        if (this.rollingCounterNumberSet == null)
        {
            return;
        }

        if (currentNumber == null || currentNumber.isEmpty() || rootView == null)
        {
            return;
        }

        if (this.numberImage == null)
        {
            return;
        }

        // The value from getDrawableIndex is used directly as a resource id.
        this.numberImage.setImageResource(rollingCounterNumberSet
            .getDrawableIndex(this.currentNumber));
    }

    // ---------- Representative interface ----------
    public CardPointDrawables getRollingCounterNumberSet()
    {
        return rollingCounterNumberSet;
    }

    public void setRollingCounterNumberSet(
        CardPointDrawables rollingCounterNumberSet)
    {
        this.rollingCounterNumberSet = rollingCounterNumberSet;

        // Redraws at once, even before attach; because updateImage rechecks both values, the two
        // setters may be called in either order.
        updateImage();
    }

    public String getCurrentNumber()
    {
        return currentNumber;
    }

    public void setCurrentNumber(String currentNumber)
    {
        this.currentNumber = currentNumber;

        updateImage();
    }

    // Runs the member selected by the given id.
    public Object dispatch(int id, Object... args)
    {
        Object result = null;
        // Only remainders 1 to 4 and 8 to 10 act. Only 1 and 2 return a value (the number or the
        // set); the rest return null. Cases 3 and 4 cast args[0] and throw ClassCastException for
        // another type.
        switch (id % (0x586c8949 ^ MersenneRandom.seed()))
        {
            case 1:
                result = currentNumber;
                break;
            case 2:
                result = rollingCounterNumberSet;
                break;
            case 3:
                setCurrentNumber((String) args[0]);
                break;
            case 4:
                setRollingCounterNumberSet((CardPointDrawables) args[0]);
                break;
            case 8:
                initialize();
                break;
            case 9:
                updateImage();
                break;
            case 10:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return result;
    }

    public static final String decodedKey;

    static
    {
        int seed = RegisterBank.seed();
        int mask = 0x21688bd4 ^ 0xde9712ab;
        short base = (short) (RandomGenerator.seed() ^ (seed | 0x316a8cca) & (~seed | ~829066442));
        int stepSeed = RandomGenerator.seed();
        short step = (short) ((stepSeed | mask) & (~stepSeed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(current);
            int code = strategy.toCode(current);
            int shift = index * step;
            // The OR/AND form is XOR, so each code is lowered by base XOR index times step.
            codes[index] = strategy.fromCode(code - ((shift | base) & (~shift | ~base)));
            index++;
        }
        decodedKey = new String(codes, 0, index);
    }
}
