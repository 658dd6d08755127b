package com.milevo.payapp.widget;
import app.ui.Logger2;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import app.ui.CharCodec;
import app.ui.CharIterator;
import app.ui.DispatchSeed;
import app.ui.OffsetSource;
import app.ui.TextDecoder;

/**
 * TextView that draws its text rotated by 90 degrees.
 */
public class CustomVerticalTextView extends TextView {
    public static String TAG;

    static {
        short shift = (short) (OffsetSource.get() ^ 0x1783);
        short mask = (short) (OffsetSource.get() ^ 0x48c4);
        int[] codes = new int["\u000698:65\u001f/=@610<%7KH+?<O".length()];
        CharIterator iterator = new CharIterator("\u000698:65\u001f/=@610<%7KH+?<O");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toCode(current) - TextDecoder.offset(shift, index);
            codes[index] = codec.fromCode((value & mask) + (value | mask));
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    public final boolean rotateClockwise;

    public CustomVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gravity = getGravity();
        if (Gravity.isVertical(gravity) && (gravity & 112) == 80) {
            setGravity((gravity & 7) | 48);
            rotateClockwise = false;
        } else {
            rotateClockwise = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        handleCall(153603, canvas);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 3:
                Canvas canvas = (Canvas) objArr[0];
                try {
                    TextPaint paint = getPaint();
                    paint.setColor(getCurrentTextColor());
                    paint.drawableState = getDrawableState();
                    canvas.save();
                    if (rotateClockwise) {
                        canvas.translate((float) getWidth(), 0.0f);
                        canvas.rotate(90.0f);
                    } else {
                        canvas.translate(0.0f, (float) getHeight());
                        canvas.rotate(-90.0f);
                    }
                    canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
                    if (getLayout() != null) {
                        getLayout().draw(canvas);
                    }
                    canvas.restore();
                } catch (Exception e) {
                    Logger2.error(TAG, e.getMessage(), e);
                }
                return null;
            case 4:
                // Measure with swapped specs, then swap the measured size
                int intValue = ((Integer) objArr[0]).intValue();
                super.onMeasure(((Integer) objArr[1]).intValue(), intValue);
                setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        handleCall(314884, widthMeasureSpec, heightMeasureSpec);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
