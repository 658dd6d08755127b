/*
 * Toggles the membership barcode scanner's focus frame between horizontal and vertical layouts on
 * each click. The activity's cameraRotationButton.horizontal flag chooses the branch, and each
 * branch flips the flag, so clicks alternate. The horizontal branch saves the frame's original
 * height in activity.counter, and the other branch restores it. Both branches swap the inner
 * focusLayout's width and height, apply a decoded dimension ratio to the focusView constraint and
 * request a new layout.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity;
import com.milevo.payapp.menu.payment.membership.register.self.view.MembershipCameraFocusView;

public final class CameraFocusClickListener implements View.OnClickListener
{
    public final MembershipBarcodeReaderActivity activity;

    public CameraFocusClickListener(MembershipBarcodeReaderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        handleFocus(505202, v);
    }

    private Object handleFocus(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                // Toggle barcode camera focus view orientation

                View unusedView = (View) args[0];

                if (activity.cameraRotationButton.horizontal)
                {
                    // The height is captured only while counter is still 0, so later toggles do
                    // not overwrite it; if the frame measures 0, it is read again on the next
                    // toggle.
                    if (activity.counter == 0)
                    {
                        activity.counter = activity.focusView.getMeasuredHeight();
                    }

                    ViewGroup.LayoutParams params = activity.focusView.getLayoutParams();
                    // A nonzero focusView.mode is used directly as the new frame height. When mode
                    // is 0, the focus layout's measured width is used instead; for example, a
                    // layout 600 pixels wide gives a frame 600 pixels tall.
                    int mode = activity.focusView.mode;
                    if (mode == 0)
                        mode = activity.focusView.focusLayout.getMeasuredWidth();

                    params.height = mode;

                    MembershipCameraFocusView cFV = activity.focusView;

                    // Both measured sizes are read before the params are written, so the swap uses
                    // the current size: a layout 600 wide and 400 tall becomes 400 wide and 600
                    // tall.
                    int height = cFV.focusLayout.getMeasuredHeight();
                    int width = cFV.focusLayout.getMeasuredWidth();

                    cFV.focusLayout.getLayoutParams().width = height;
                    cFV.focusLayout.getLayoutParams().height = width;

                    // Cloning the constraints from wrapperLayout keeps the existing ones, so
                    // applying the set back changes only the focusView ratio.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(cFV.wrapperLayout);

                    // decode the dimension ratio
                    int ratioSeed = ShiftSeed.get();
                    // Each ratio code is raised by 2 times ratioKey plus the index, which the
                    // and-plus-or step produces. The inner loop then adds the code using XOR for
                    // the sum and a shifted AND for the carry until no carry is left.
                    short ratioKey = (short) (~-26337 & ratioSeed | ~ratioSeed & ~0x66e0);
                    int[] ratioCodes = new int["".length()];
                    CodePointIterator ratioReader = new CodePointIterator("");
                    int ratioLength = 0;
                    while (ratioReader.hasNext())
                    {
                        int codePoint = ratioReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = ratioKey + ratioKey;
                        int sum = (doubled & ratioLength) + (doubled | ratioLength);
                        while (code != 0)
                        {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        ratioCodes[ratioLength] = codec.fromCode(sum);
                        ratioLength++;
                    }

                    set.setDimensionRatio(ResourceIds6.id.focusView, new String(ratioCodes, 0, ratioLength));
                    set.applyTo(cFV.wrapperLayout);
                    cFV.invalidate();
                    cFV.requestLayout();

                    // The flag is set only after the layout has changed, so the next click takes
                    // the vertical-to-horizontal branch.
                    activity.cameraRotationButton.setHorizontal(false);

                    activity.focusView.invalidate();
                    activity.focusView.requestLayout();
                }
                else
                {
                    ViewGroup.LayoutParams params = activity.focusView.getLayoutParams();
                    // Restores the height that the horizontal branch saved in counter; if that
                    // branch has never run, counter still holds the activity's own value.
                    params.height = activity.counter;

                    MembershipCameraFocusView cFV = activity.focusView;

                    int height = cFV.focusLayout.getMeasuredHeight();
                    int width = cFV.focusLayout.getMeasuredWidth();

                    cFV.focusLayout.getLayoutParams().width = height;
                    cFV.focusLayout.getLayoutParams().height = width;

                    ConstraintSet set = new ConstraintSet();
                    set.clone(cFV.wrapperLayout);

                    // decode the dimension ratio
                    int ratioSeed = MaskSeed.get();
                    short ratioKey = (short) (~30617 & ratioSeed | ~ratioSeed & 0x7799);
                    int stepSeed = MaskSeed.get();
                    short ratioStep = (short) (~2970 & stepSeed | ~stepSeed & 0xb9a);
                    int[] ratioCodes = new int["".length()];
                    CodePointIterator ratioReader = new CodePointIterator("");
                    int ratioLength = 0;
                    while (ratioReader.hasNext())
                    {
                        int codePoint = ratioReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int scaled = ratioLength * ratioStep;
                        // Each code is shifted back by ratioKey XOR (index times ratioStep), with
                        // both keys from MaskSeed. The carry loop that follows adds one to
                        // ratioLength.
                        ratioCodes[ratioLength] = codec.fromCode(code - (~ratioKey & scaled | ~scaled & ratioKey));
                        int carry = 1;
                        while (carry != 0)
                        {
                            int sum = ratioLength ^ carry;
                            carry = (ratioLength & carry) << 1;
                            ratioLength = sum;
                        }
                    }

                    set.setDimensionRatio(ResourceIds6.id.focusView, new String(ratioCodes, 0, ratioLength));
                    set.applyTo(cFV.wrapperLayout);
                    cFV.invalidate();
                    cFV.requestLayout();

                    activity.cameraRotationButton.setHorizontal(true);

                    activity.focusView.invalidate();
                    activity.focusView.requestLayout();
                }
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleFocus(key, args);
    }
}
