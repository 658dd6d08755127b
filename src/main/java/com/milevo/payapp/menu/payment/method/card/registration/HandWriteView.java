/*
 * Records finger strokes as a list of touch points, draws them as one path over a solid
 * background, and saves the drawing as a downsized JPEG file. Each point carries a pressed flag. A
 * point with the flag off starts a new subpath, and a point with it on continues from the previous
 * point. The first move after each clear sends message 0 to the registered Handler. clear empties
 * the points and reapplies the paint settings, so new stroke color and width values take effect
 * only at the next clear. saveToFile renders targetView, re-encodes it to shrink the output and
 * writes it out.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.HandWriteState;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HandWriteView extends View {
    /**
     * Equals the message code that onTouchEvent sends on the first move after a clear.
     */
    public static final int MESSAGE_WRITING_STARTED = 0;
    public Paint strokePaint;
    public Handler writingHandler;
    public View targetView;
    /**
     * Ordered as the touches arrived. onDraw reads each entry together with the one before it.
     */
    public List<HandWriteState> points;
    public final String label;
    /**
     * Set true only by clear and set false on the next move, so the handler message fires once per
     * clear and not once per stroke.
     */
    public boolean strokeStart = true;
    public int backgroundColor = Color.WHITE;
    public int strokeColor = Color.BLACK;
    public int strokeWidth = 20;

    public HandWriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int seed = SecureSeed.nextInt();
        // The key expression is seed XOR 0x2c60, cut to a short. label is final, so each
        // constructor assigns it exactly once.
        label = PayloadCodec.decode("", (short) (~11360 & seed | ~seed & 0x2c60));
        reset();
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = RegisterBank.nextInt();
        // The mixed expression is seed XOR 28324, truncated to 16 bits.
        short key = (short) (~28324 & seed | ~seed & 0x6ea4);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // (key & key) + (key | key) + key is 3 * key, so each output code is measure(code)
            // minus (3 * key + index).
            chars[index] = strategy.transform(strategy.measure(code) - ((key & key) + (key | key) + key + index));
            // Adds 1 to index through bitwise carries. For example, index 3 goes to 2 and then 0
            // with the carry moving left, and ends as 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index counts the codes produced, so the string covers exactly the filled part of chars.
        label = new String(chars, 0, index);
        reset();
    }

    public HandWriteView(Context context) {
        super(context);
        // Truncating to a short keeps only the low 16 bits, so this is the seed XOR 0xc461.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc461);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each code is shifted down by key plus its position, so the same input character
            // gives different outputs at different positions.
            chars[index] = strategy.transform(strategy.measure(code) - (key + index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        label = new String(chars, 0, index);
        reset();
    }

    private void reset() {
        // Every constructor calls this after label is set, so points and strokePaint exist before
        // any touch or draw.
        init();
    }

    @Override
    public void setBackgroundColor(int color) {
        // onDraw reads this field directly, so a new color shows at the next redraw without a
        // clear.
        backgroundColor = color;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    private void init() {
        // saveToFile renders and measures targetView, and it is set to this view here.
        targetView = this;
        points = new ArrayList<>();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        clear();
    }

    public void clear() {
        points.clear();
        // invalidate only schedules a redraw, so the paint settings below still apply to that
        // frame.
        invalidate();

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Paint takes the current field values here, so calls to setStrokeColor or setStrokeWidth
        // need a clear afterwards to show.
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        // grayscale matrix
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps every color to its gray level, so a red strokeColor is drawn as gray.
        cm.setSaturation(0);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        strokePaint.setColorFilter(cf);

        strokeStart = true;
    }

    public void setOnWritingHandler(Handler handler) {
        writingHandler = handler;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fills the whole canvas first, which erases the last frame before the path is rebuilt.
        canvas.drawColor(backgroundColor);

        // The path is rebuilt from every stored point on each draw, so each frame costs more as
        // the points grow.
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            HandWriteState point = points.get(i);
            if (point.pressed) {
                HandWriteState prevPoint = points.get(i - 1);
                // Uses the previous point as the control and the current point as the end, so the
                // curve passes through each recorded touch.
                path.quadTo(prevPoint.touchX, prevPoint.touchY, point.touchX, point.touchY);
            } else {
                path.moveTo(point.touchX, point.touchY);
            }
        }

        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isDrawing = false;

        // Returning true on ACTION_DOWN keeps later move events coming to this view. UP and CANCEL
        // return false and add nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrawing = true;
                // The down point is stored unpressed, so it starts a subpath. Nothing calls
                // invalidate here, so it shows only after the next move redraws.
                points.add(new HandWriteState(this, event.getX(), event.getY(), false));
                break;

            case MotionEvent.ACTION_MOVE:
                isDrawing = true;

                if (strokeStart) {
                    strokeStart = false;
                    // The handler is messaged before the point is stored, on the first move after
                    // a clear.
                    writingHandler.sendEmptyMessage(0);
                    // This first move point is also unpressed, so onDraw starts a fresh subpath at
                    // it.
                    points.add(new HandWriteState(this, event.getX(), event.getY(), false));
                } else
                    points.add(new HandWriteState(this, event.getX(), event.getY(), true));

                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }

        return isDrawing;
    }

    public void saveToPath(String path) {
        saveToFile(new File(path));
    }

    public void saveToFile(File saveFile) {
        // Rendering goes through the drawing cache first. The finally block always releases that
        // cache, even when the write fails.
        targetView.buildDrawingCache();

        Bitmap bitmap;
        bitmap = targetView.getDrawingCache();
        if (bitmap == null) {
            // Fallback when the cache is unavailable: draws the view into a new bitmap the size of
            // the view.
            bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            targetView.layout(0, 0, targetView.getLayoutParams().width, targetView.getLayoutParams().height);
            targetView.draw(canvas);
        }

        ByteArrayOutputStream imageBuffer = null;
        FileOutputStream saveFileStream = null;

        try {
            // The file is opened before any encoding, so it is created or truncated even if a
            // later step fails.
            saveFileStream = new FileOutputStream(saveFile);

            imageBuffer = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageBuffer);
            byte[] imageArray = imageBuffer.toByteArray();

            int curImgSize = imageArray.length;
            int maxImgSize = 30000;
            // Integer division gives 1 for any JPEG under 30000 bytes. A 95000-byte image gives 1
            // + 3 = 4, so an 800x600 view becomes 200x150.
            int sampleSize = (1 + curImgSize/ maxImgSize);
            int newWidth = (bitmap.getWidth())  / sampleSize;
            int newHeight = (bitmap.getHeight()) / sampleSize;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inScaled = true;

            bitmap = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length, options);
            // Forces the exact computed size, because the decoder may round inSampleSize down to a
            // power of two.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveFileStream);

        } catch (IOException e) {
            // a failed write is silently ignored

        } finally {

            targetView.destroyDrawingCache();

            if (saveFileStream != null) {
                try {
                    saveFileStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
