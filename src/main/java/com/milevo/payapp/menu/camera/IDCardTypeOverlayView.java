/*
 * Camera overlay for ID card capture. It centres a guide rectangle whose size comes from the view
 * width and a height-to-width ratio, and reports that rectangle's position once to a listener.
 * Constructors and setters pass fixed keys to dispatchCase. That method switches on the key's
 * remainder modulo a MersenneRandom-derived value and reads its argument from the varargs array.
 * Initialisation reflectively fetches Resources from the context to derive the text size from
 * screen density. Only when autoCapture is on does it register the edge callback and build a
 * yellow stroke paint for the guide path.
 */
package com.milevo.payapp.menu.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.view.overlay.CameraOverlayView;

import app.ui.IdCardOverlayCallback;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RollingCounterListener;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IDCardTypeOverlayView extends CameraOverlayView {
    /**
     * Read during initialisation, so the constructors assign it before calling initOverlay.
     * Setting it later does not create guidePath or guidePaint, which the draw branch then uses.
     */
    public boolean autoCapture;
    public boolean edgeFirstCall;
    public boolean ratioSet= false;
    /**
     * Height-to-width ratio of the guide rectangle. With the default 0.63, a 700 px wide guide is
     * (int)(700 * 0.63) = 441 px tall.
     */
    public float ratio= 0.63f;
    /**
     * Built at field initialisation with this overlay. It is handed to the superclass only in
     * auto-capture mode.
     */
    public FoundEdgeCallbackListener edgeListener= new IdCardOverlayCallback(this);

    public RollingCounterListener guideListener;
    /**
     * One-shot flag: once guideListener has been told the rectangle, later draws skip the call
     * until the flag is written back to false.
     */
    public boolean guideNotified;
    public boolean edgeFound;
    public int textSize;
    public String guideText;

    public IDCardTypeOverlayView(Context context) {
        super(context);
        initOverlay(context);
    }

    public IDCardTypeOverlayView(Context context, boolean autoCapture) {
        super(context);

        this.autoCapture = autoCapture;
        initOverlay(context);
    }

    public IDCardTypeOverlayView(Context context, boolean autoCapture, boolean edgeFirstCall) {
        super(context);

        this.autoCapture = autoCapture;
        this.edgeFirstCall = edgeFirstCall;
        initOverlay(context);
    }

    public int strokeWidth;
    public Point[] points;

    public Paint guidePaint;
    public Path guidePath;

    public IDCardTypeOverlayView(Context context, float ratio) {
        super(context);

        setRatio(ratio);
    }

    private void initOverlay(Context context) {
        dispatchCase(606516, context);
    }
    private Object dispatchCase(int key, Object... p) {
        // Dispatches by the remainder of the key modulo the constant XORed with
        // MersenneRandom.nextInt(). Each case casts p[0] to the type it needs.
        switch (key % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 16: {
                Context mContext = (Context) p[0];
                guideNotified= false;
                // guideText is decoded here and used in the draw branch only to measure text
                // bounds at textSize.
                guideText= PayloadCodec.decodeString("", (short) (11154 ^ SecureSeed.randomInt()));
                try {
                    // The class name is built code point by code point. Each value is shifted down
                    // through ShiftStrategy by classKey XOR (index * classStep), and the result
                    // goes to Class.forName.
                    short classKey = (short) (PcgRandom.nextLong() ^ ~0x354e);
                    short classStep = (short) (PcgRandom.nextLong() ^ ~0x198c);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        classChars[classLength] = strategy.fromValue(strategy.toValue(codePoint) - (classKey ^ (classLength * classStep)));
                        classLength++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[]{};
                    Object[] args = new Object[]{};
                    short nameKey = (short) (SeedGenerator.getCachedInt() ^ 0x6428);
                    short nameOffset = (short) (SeedGenerator.getCachedInt() ^ 0x7b30);
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        nameChars[nameLength] = strategy.fromValue(strategy.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
                        nameLength++;
                    }
                    // Looks up a public no-argument method by the rebuilt name and invokes it on
                    // the context. Its result is cast to Resources below.
                    Method method = resourcesClass.getMethod(new String(nameChars, 0, nameLength), paramTypes);
                    Object rv;
                    try {
                        method.setAccessible(true);
                        rv = method.invoke(mContext, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets the caller see the invoked method's own exception; the
                        // outer catch rethrows it unchanged.
                        throw e.getCause();
                    }

                    // Integer division by 12: a 480 dpi screen gives 40 px and a 160 dpi screen
                    // gives 13 px.
                    textSize = ((Resources)rv).getDisplayMetrics().densityDpi / 12;
                    if(autoCapture) {
                        // 가이드 모드인 경우
                        super.setFoundEdgeCallbackListener(edgeListener);

                        strokeWidth = 10;
                        guidePath = new Path();
                        guidePaint = new Paint();

                        guidePaint.setDither(true);
                        guidePaint.setAntiAlias(true);
                        guidePaint.setStyle(Paint.Style.STROKE);
                        guidePaint.setStrokeCap(Paint.Cap.ROUND);
                        guidePaint.setStrokeWidth(strokeWidth);
                        guidePaint.setColor(Color.YELLOW);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                break;
            }
            case 8: {
                float ratio = (float) p[0];
                // Accepts only 0 < ratio ≤ 1. For example, 0.5 passes, while 0 or 1.2 is ignored
                // and the previous ratio stays.
                if(!(ratio <= 0) && !(1 < ratio)) {
                    // Only the first accepted ratio is kept; later valid values are ignored
                    // because ratioSet stays true.
                    if(!ratioSet) {
                        this.ratio = ratio;
                        ratioSet = true;
                    }
                }
                break;
            }

            case 5: {
                autoCapture = (boolean) p[0];
                break;
            }

            case 3: {
                Canvas canvas = (Canvas) p[0];
                if(autoCapture) {
                    canvas.drawPath(guidePath, guidePaint);
                }

                int width;
                int height;

                // Portrait uses 6/7 of the width, otherwise 2/3. On a 1080 px portrait width,
                // 6480/7 gives 925 and (int)(925 * 0.63) gives 582, so left = (1080 - 925)/2 = 77.
                if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
                    width = getWidth() * 6 / 7;
                    height = (int)(width * ratio);
                } else {
                    width = getWidth() * 2 / 3;
                    height = (int)(width * ratio);
                }

                int left = (getWidth() - width)/2;
                int top = (getHeight() - height)/2;

                mGuideRect = new android.graphics.Rect(left, top, left + width, top + height);

                Paint paint = new Paint();
                // The second setColor replaces this grey, so the text paint ends up white.
                paint.setColor(0xFF8C8C8C);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                paint.setTextSize(textSize);
                paint.setTextAlign(Paint.Align.LEFT);
                android.graphics.Rect guideRect = new android.graphics.Rect();
                // Fills guideRect with the pixel bounds of guideText drawn at textSize.
                paint.getTextBounds(guideText, 0, guideText.length(), guideRect);

                // Reports left, width, top and height in that order, at most once per reset of
                // guideNotified.
                if(!guideNotified && null != guideListener) {
                    guideNotified= true;
                    guideListener.onRolled(left, width, top, height);
                }
                break;
            }
            case 7: {
                // Stores the listener; if it is still null at draw time, no notification is sent.
                guideListener = (RollingCounterListener)p[0];
                break;
            }
            case 6: {
                guideNotified= (boolean)p[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }
    public void setRatio(float ratio) {
        dispatchCase(339648, ratio);
    }

    @Override
    public void onDrawOverlayView(Canvas canvas) {
        dispatchCase(1164483, canvas);
    }

    public void setAutoCaptureEnabled(boolean autoCapture) {
        dispatchCase(1128095, autoCapture);
    }

    public void setFoundEdgeFirstCall(boolean edgeFirstCall) {
        dispatchCase(169826, edgeFirstCall);
    }

    public void setFoundGuideEdgeCallbackListener(RollingCounterListener guideListener) {
        dispatchCase(121307, guideListener);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so checked exceptions escape without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
