/*
 * Shows one column of digit images that can roll into place. The constructor inflates the layout,
 * finds the scroll view and digit container, sets the animation duration from the length of the
 * value's text, then hides the scroll view and sizes it to one digit image. On each attach to a
 * window, the digit views are rebuilt: either a run of consecutive digits, with a scroll posted,
 * or one view for the whole text. startScrollAnimation then plays an int animator toward 0
 * together with a fade from minAlpha to 1, both over animationDuration.
 */
package com.milevo.payapp.widget.rollingcounter.assetview;
import app.ui.IntMath;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ui.CardPointDrawables;
import app.ui.MersenneRandom;
import app.ui.NumberListScrollRunnable;
import app.ui.NumberListTouchListener;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class NumberListView
    extends LinearLayout
{
    /**
     * Starting alpha for the scroll view and the fade animator, so the column stays invisible
     * until startScrollAnimation runs.
     */
    public static final float minAlpha = 0f;

    public String numberText;

    /**
     * Count of extra digits after the first in range mode, so the column holds spanCount + 1 digit
     * views.
     */
    public int spanCount;

    public CardPointDrawables numberSet;

    /**
     * Read only in setupViews, where the length of its text sets animationDuration.
     */
    public float value;

    public View rootView;

    public ScrollView scrollView;

    public LinearLayout numberContainer;

    /**
     * Milliseconds for both animators; setupViews always replaces this 750 during construction,
     * and setDurationFactor scales the result.
     */
    public int animationDuration = 750;

    public NumberListView(Context context, String numberText, int spanCount,
        CardPointDrawables numberSet, float value)
    {
        super(context);
        this.numberText = numberText;
        this.spanCount = spanCount;
        this.numberSet = numberSet;
        this.value = value;

        // prepareScrollView needs the scroll view that setupViews looks up, so the two calls must
        // run in this order.
        setupViews();
        prepareScrollView();
    }

    private void setupViews()
    {
        this.rootView =
            inflate(getContext(), ResourceIds6.layout.number_list_view, this);

        this.scrollView =
            (ScrollView)rootView.findViewById(ResourceIds6.id.root_view);

        this.numberContainer =
            (LinearLayout)rootView.findViewById(ResourceIds6.id.number_container);

        // The first decoded string is stripped from the float's text before its length is
        // measured.
        int removedSeed = SeedProviderT.seed();
        String valueText = String.valueOf(value).replace(
            PayloadCodec.decode("", (short) (~27915 & removedSeed | ~removedSeed & 0x6d0b)), "");

        // Decode the second text that is left out of the length.
        int baseSeed = RandomGenerator.seed();
        short base = (short) (~-545 & baseSeed | ~baseSeed & ~0x220);
        short offset = (short) (RandomGenerator.seed() ^ 0xffffe213);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(current);
            // Each code point is moved by base + offset + its index through its ShiftStrategy, so
            // equal characters at different positions map differently.
            codes[index] = strategy.fromCode(base + index + strategy.toCode(current) + offset);
            index++;
        }

        // Uses 70 ms per remaining character with a 350 ms floor: 8 characters give 560 ms, while
        // 4 give 280, which is raised to 350.
        animationDuration =
            Math.max(
                350,
                (valueText.replace(new String(codes, 0, index), "")
                    .length()) * 70);
    }

    public void setDurationFactor(int factor)
    {
        // Multiplies instead of setting, so calls compound: 560 ms with factor 2 and then 3 ends
        // at 3360 ms.
        this.animationDuration *= factor;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        onWindowReady();
    }

    private void onWindowReady()
    {
        // scrollView is null when the inflated layout lacks that id, and each entry point returns
        // early then.
        if (scrollView == null)
        {
            return;
        }

        // Create single image views in the container.
        if (this.numberContainer.getChildCount() > 0)
        {
            // Clears digits from an earlier attach, so detaching and reattaching does not add a
            // second column.
            this.numberContainer.removeAllViews();
        }

        // Range mode is chosen only when numberText equals none of the three decoded strings
        // checked below; any match falls through to the single view.
        boolean rangeNumber = false;
        int firstSeed = SecureSeed.seed();
        if (!this.numberText.equals(IntMath.decode("", (short) (~-32029 & firstSeed | ~firstSeed & ~0x7d1c))))
        {
            int baseSeed = MersenneRandom.seed();
            short base = (short) (~-20311 & baseSeed | ~baseSeed & ~0x4f56);
            int offsetSeed = MersenneRandom.seed();
            short offset = (short) ((offsetSeed | 0xffffb964) & (~offsetSeed | ~-18076));
            int[] codes = new int["\f".length()];
            StringCursor cursor = new StringCursor("\f");
            int index = 0;
            while (cursor.hasNext())
            {
                int current = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forChar(current);
                codes[index] = strategy.fromCode(base + index + strategy.toCode(current) - offset);
                index++;
            }

            if (!this.numberText.equals(new String(codes, 0, index)))
            {
                int thirdSeed = MersenneRandom.seed();
                rangeNumber = !this.numberText.equals(
                    PayloadCodec.unmask("", (short) (~-9170 & thirdSeed | ~thirdSeed & ~0x23d1)));
            }
        }

        if (rangeNumber)
        {
            // Integer.valueOf throws NumberFormatException if range mode is reached with text that
            // is not a plain integer.
            int firstNumber = Integer.valueOf(numberText);
            int endNumber = firstNumber + spanCount + 1;

            // endNumber is exclusive, giving spanCount + 1 views: "7" with spanCount 4 yields 7,
            // 8, 9, 0, 1 after modulo 10. A negative start yields strings such as "-3", since
            // Java's % keeps the sign.
            for (int number = firstNumber; number < endNumber; number++)
            {
                String numberString = String.valueOf(number % 10);
                SingleNumberView singleView =
                    new SingleNumberView(getContext(), numberString, numberSet);
                this.numberContainer.addView(singleView);
            }

            if (scrollView != null)
            {
                // Runs NumberListScrollRunnable later from the view's message queue instead of
                // inside this attach callback.
                scrollView.post(new NumberListScrollRunnable(this));
            }
        }
        else
        {
            // Add a single view for the number text.
            SingleNumberView singleView =
                new SingleNumberView(getContext(), numberText, numberSet);
            this.numberContainer.addView(singleView);
        }

    }

    // ---------- Representative interface ----------
    public void startScrollAnimation()
    {
        if (scrollView == null)
        {
            return;
        }

        scrollView.setSmoothScrollingEnabled(true);

        // Create switch animation.
        AnimatorSet animatorSet = new AnimatorSet();
        short base = (short) (SecureSeed.seed() ^ 0xffffe82c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(current);
            // Shifts each code down by three times base plus its index; the result names the
            // property the int animator drives.
            codes[index] = strategy.fromCode(strategy.toCode(current) - (base + base + base + index));
            index++;
        }
        // With a single value, ObjectAnimator reads the start from the target's current property
        // and animates it to 0.
        ObjectAnimator scrollAnimator =
            ObjectAnimator.ofInt(scrollView, new String(codes, 0, index), 0);
        scrollAnimator.setDuration(animationDuration);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Set alpha function
        int alphaSeed = PcgRandom.seed();
        // Runs over the same duration as the scroll, taking the decoded property from minAlpha to
        // 1.
        ObjectAnimator alphaAnimator =
            ObjectAnimator.ofFloat(scrollView,
                PayloadParser.decode("", (short) ((alphaSeed | 0xffff993f) & (~alphaSeed | ~-26305))),
                minAlpha, 1.0f);
        alphaAnimator.setDuration(animationDuration);

        // with() makes both animators start together.
        animatorSet.play(scrollAnimator).with(alphaAnimator);
        animatorSet.start();
    }

    private void prepareScrollView()
    {
        if (scrollView == null)
        {
            return;
        }

        // Keeps the column hidden until the fade in startScrollAnimation raises it.
        scrollView.setAlpha(minAlpha);

        // Asks parent views not to intercept touch events, so this scroll view receives the whole
        // gesture.
        scrollView.requestDisallowInterceptTouchEvent(true);
        this.scrollView.setOnTouchListener(new NumberListTouchListener(this));

        // Set proper size.
        int imageHeight = this.numberSet.getScaledBitmapHeight();

        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams)scrollView.getLayoutParams();
        // One image tall, so the scroll view shows a single digit of the stacked column at a time;
        // the cast needs LinearLayout params on the scroll view.
        layoutParams.height = imageHeight;
        scrollView.setLayoutParams(layoutParams);
    }

    // Runs the member selected by the given id.
    public Object dispatch(int id, Object... args)
    {
        // The divisor comes from a runtime seed. Only remainders 1, 2, 5, 6 and 7 act, and every
        // path returns null. Case 2 unboxes args[0], so it must be a non-null Integer.
        switch (id % (0x586c8949 ^ MersenneRandom.seed()))
        {
            case 1:
                startScrollAnimation();
                break;
            case 2:
                setDurationFactor((Integer) args[0]);
                break;
            case 5:
                prepareScrollView();
                break;
            case 6:
                onWindowReady();
                break;
            case 7:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return null;
    }

    public static final String decodedKey;

    static
    {
        int firstMask = RandomGenerator.seed() ^ 0xb6e379bd;
        int secondMask = MersenneRandom.seed() ^ 0xa7930ce7;
        int seed = PcgRandom.seed();
        // The OR/AND form equals seed XOR firstMask.
        short base = (short) ((seed | firstMask) & (~seed | ~firstMask));
        short step = (short) (PcgRandom.seed() ^ secondMask);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int current = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(current);
            int code = strategy.toCode(current);
            short key = ShortTable.values[index % ShortTable.values.length];
            // Each character is offset by its ShortTable key, chosen cyclically by index, XORed
            // with twice base plus index times step.
            int shift = base + base + index * step;
            codes[index] = strategy.fromCode((key ^ shift) + code);
            index++;
        }
        decodedKey = new String(codes, 0, index);
    }
}
