/*
 * Watches a map bottom sheet and shows a short Toast on the sheet's activity when the sheet
 * collapses and another when it expands; slide events are accepted and do nothing. Both callbacks
 * go through handleState, whose switch picks case 1 or case 2 from the key modulo a divisor built
 * from MersenneRandom.nextInt(). Each Toast text is rebuilt at run time from an encoded literal
 * before it is shown.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback
{
    public final MapBottomSheetFragment sheet;

    public BottomSheetStateListener(MapBottomSheetFragment sheet)
    {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState)
    {
        handleState(1018922, bottomSheet, newState);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset)
    {
        handleState(303251, bottomSheet, slideOffset);
    }

    private Object handleState(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            // A slide callback boxes its float offset into args, so args[1] arrives here as a
            // Float and is unboxed only to keep the argument layout.
            case 1:
            {
                // nothing to do while sliding

                View unusedBottomSheet1 = (View) args[0];
                float unusedSlideOffset = (Float) args[1];

                break;
            }
            case 2:
            {
                // state change

                View unused = (View) args[0];
                int state = (Integer) args[1];

                // Any other state, such as dragging or settling, shows no Toast.
                if (state == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    FragmentActivity activity = sheet.getActivity();
                    int keySeed = MaskSeed.get();
                    // Each code point is mapped to a code by GlyphCodec and shifted back by (index
                    // times textStep) XOR textKey, with both keys taken from MaskSeed. The form
                    // (a|b)&(~a|~b) is simply a XOR b.
                    short textKey = (short) ((keySeed | 0xe4f) & (~keySeed | ~3663));
                    int stepSeed = MaskSeed.get();
                    short textStep = (short) ((stepSeed | 0x4318) & (~stepSeed | ~17176));
                    int[] textCodes = new int["".length()];
                    CodePointIterator textReader = new CodePointIterator("");
                    int textLength = 0;
                    while (textReader.hasNext())
                    {
                        int codePoint = textReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int scaled = textLength * textStep;
                        textCodes[textLength] = codec.fromCode(code - ((scaled | textKey) & (~scaled | ~textKey)));
                        // (a & 1) + (a | 1) always equals a + 1, because a&b plus a|b is a + b;
                        // for example, 4 gives 0 + 5 = 5.
                        textLength = (textLength & 1) + (textLength | 1);
                    }
                    Toast.makeText(activity, new String(textCodes, 0, textLength), Toast.LENGTH_SHORT).show();
                }
                else if (state == BottomSheetBehavior.STATE_EXPANDED)
                {
                    FragmentActivity activity = sheet.getActivity();
                    int keySeed = OffsetSeed.get();
                    short textKey = (short) ((keySeed | 0x4ae9) & (~keySeed | ~19177));
                    int stepSeed = OffsetSeed.get();
                    short textStep = (short) ((stepSeed | 0x6154) & (~stepSeed | ~24916));
                    int[] textCodes = new int["".length()];
                    CodePointIterator textReader = new CodePointIterator("");
                    int textLength = 0;
                    while (textReader.hasNext())
                    {
                        int codePoint = textReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // In this branch each code is shifted down by textKey + index, written as
                        // and-plus-or, and then by textStep. Both keys come from OffsetSeed
                        // instead of MaskSeed.
                        textCodes[textLength] = codec.fromCode(codec.toCode(codePoint) - ((textKey & textLength) + (textKey | textLength)) - textStep);
                        textLength = (textLength & 1) + (textLength | 1);
                    }
                    Toast.makeText(activity, new String(textCodes, 0, textLength), Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleState(key, args);
    }
}
