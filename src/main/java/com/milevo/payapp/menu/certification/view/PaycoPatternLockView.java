/*
 * Draws a square grid of dots and turns a finger trace, or a touch-exploration hover, into an
 * ordered list of selected dots. onTouchEvent hit-tests each point through findDotAtPoint, which
 * adds the dot and any skipped middle dot to selectedDots, starts their animations and notifies
 * the listener; the handler then invalidates only the changed region. onDraw paints every dot,
 * joins the selected ones with segments and adds a faint segment to the last touch point. Colours
 * come from the shared viewState, matchState and isInputInProgress flags, which callers change
 * after the listener reports a finished pattern. getPatternString encodes the selection as
 * comma-separated cell indices.
 */
package com.milevo.payapp.menu.certification.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;
import com.milevo.payapp.model.certification.pattern.PaycoPatternMatchState;
import com.milevo.payapp.model.certification.pattern.PaycoPatternViewState;

import java.util.ArrayList;
import java.util.List;

import app.ui.CustomToast;
import app.ui.CharCodec;
import app.ui.PatternDotMatrix;
import app.ui.PatternDotAlphaListener;
import app.ui.CodePointIterator;
import app.ui.PatternDotAnimListener;
import app.ui.PatternPadListener;
import com.milevo.payapp.R;
import app.ui.PatternDotRunnable;
import app.ui.PatternDotAnimationListener;
import app.ui.PatternLockAnimatorListener;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.IntMath;

public class PaycoPatternLockView extends View {

    public static final float DEFAULT_DOT_NORMAL_SIZE_DP = 12.f;
    public static final float DEFAULT_DOT_HIT_SIZE_DP = 30.f;
    public static final float DEFAULT_PATH_WIDTH_DP = 3.f;
    /**
     * Share of a cell's height that counts as a hit; with 100 px cells the band is 60 px, leaving
     * a 20 px dead margin on each side so diagonal swipes between dots don't catch neighbours.
     */
    public static final float DOT_HIT_FRACTION = 0.6f;
    public static final int DEFAULT_GRID_SIZE = 3;
    public static final float ZERO_FLOAT_VALUE = 0f;

    public static final int DOT_APPEAR_DURATION_MS = 190;
    public static final int DOT_FADE_DURATION_MS = 500;

    /**
     * Holds one dot object per cell; the same objects go into selectedDots, so their selection,
     * alpha and display fields are shared by both.
     */
    public PatternDotMatrix dotMatrix;
    public PatternPadListener listener;

    public Paint pathPaint;
    public Paint dotPaint;

    /**
     * Reused for every segment in onDraw so drawing allocates no new paths.
     */
    public Path path = new Path();
    /**
     * Dirty area of the previous move event, kept so the next invalidate also repaints where the
     * old trailing line was.
     */
    public Rect invalidRect = new Rect();
    /**
     * Collects the dirty area of the current move event.
     */
    public Rect tempRect = new Rect();

    public int gridSize;
    public int normalColor;
    public int inputProgressColor;
    public int correctColor;
    public int wrongColor;
    public int pathStrokeWidth;
    public int dotNormalSizePx;
    public int dotHitSizePx;

    public float cellWidth;
    public float cellHeight;
    /**
     * Last finger position; onDraw ends the faint trailing segment here.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * True from the first dot hit of a gesture until ACTION_UP; while true, selected dots use
     * inputProgressColor.
     */
    public boolean isInputInProgress;

    public PaycoPatternMatchState matchState;
    public PaycoPatternViewState viewState;

    /**
     * Dots in the order they were picked; only resetPattern clears it.
     */
    public List<PaycoPatternDot> selectedDots;

    public Interpolator animInterpolator;
    public Interpolator fadeInInterpolator;

    public PaycoPatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PaycoPatternLockView(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Indices are positions in the styleable array. normalColor must be read before
        // inputProgressColor and correctColor because both default to it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PaycoPatternLockView);
        try {
            gridSize = array.getInt(1, DEFAULT_GRID_SIZE);
            normalColor = array.getColor(5, Color.WHITE);
            inputProgressColor = array.getColor(4, normalColor);
            correctColor = array.getColor(0, normalColor);
            wrongColor = array.getColor(7, Color.RED);
            pathStrokeWidth = (int) array.getDimension(6, DensityHelper.toPixels(DEFAULT_PATH_WIDTH_DP));
            dotNormalSizePx = (int) array.getDimension(3, DensityHelper.toPixels(DEFAULT_DOT_NORMAL_SIZE_DP));
            dotHitSizePx = (int) array.getDimension(2, DensityHelper.toPixels(DEFAULT_DOT_HIT_SIZE_DP));

        } catch (Exception ex) {
        } finally {
            // In finally so the TypedArray is returned even when a read throws.
            array.recycle();
        }

        setClickable(true);

        // Built after the attributes are read, so grid size and initial dot size come from XML or
        // the defaults.
        dotMatrix = new PatternDotMatrix(gridSize, dotNormalSizePx);

        selectedDots = new ArrayList<>();

        path = new Path();
        invalidRect = new Rect();
        tempRect = new Rect();

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setColor(normalColor);
        pathPaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps make consecutive segments meet smoothly at each dot.
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(pathStrokeWidth);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);

        // fast_out_slow_in drives the fade animator and linear_out_slow_in the size reveal.
        animInterpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.fast_out_slow_in);
        fadeInInterpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.linear_out_slow_in);

        // With viewState GRADIENT rather than NORMAL, getDotColor paints selected dots in
        // normalColor until a caller switches to NORMAL.
        matchState = PaycoPatternMatchState.NORMAL;
        viewState = PaycoPatternViewState.GRADIENT;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int availableWidth = w - getPaddingLeft() - getPaddingRight();
        int availableHeight = h - getPaddingTop() - getPaddingBottom();
        // Cells split the padded area evenly: width 330 with padding 15 on each side and a 3 grid
        // gives 100 px cells. These stay zero until the first layout, so hit tests before then
        // find nothing.
        cellWidth = availableWidth / (float) gridSize;
        cellHeight = availableHeight / (float) gridSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // UNSPECIFIED falls through into EXACTLY's break, and EXACTLY keeps the sizes from the
        // spec.
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                width = Math.max(widthMeasureSpec, getSuggestedMinimumWidth());
                height = Math.max(heightMeasureSpec, getSuggestedMinimumHeight());
                break;

            case MeasureSpec.UNSPECIFIED:
                width = getSuggestedMinimumWidth();
                height = getSuggestedMinimumHeight();
            case MeasureSpec.EXACTLY:
                break;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int length = selectedDots.size();

        // Dots are painted before the path, so segments lie on top of them.
        for (int row = 0; row < gridSize; row = row + 1) {
            float centerY = getRowCenterY(row);

            for (int col = 0; col < gridSize; col = col + 1) {
                PaycoPatternDot paycoPatternDot = dotMatrix.getDot(row, col);
                float centerX = getColumnCenterX(col);
                // dotSize is per dot, and the reveal animation changes it between the normal and
                // hit sizes.
                float radius = paycoPatternDot.dotSize / 2.f;

                dotPaint.setColor(getDotColor(paycoPatternDot.isSelected));

                canvas.drawCircle((int) centerX, (int) centerY, radius, dotPaint);
            }
        }

        boolean hasDraw = false;

        float lastX = 0f;
        float lastY = 0f;

        // HIDE suppresses every line while the dots themselves are still drawn.
        if (viewState != PaycoPatternViewState.HIDE) {
            pathPaint.setColor(getDotColor(true));

            for (int i = 0; i < length; i = i + 1) {
                PaycoPatternDot paycoPatternDot = selectedDots.get(i);

                // Stops at the first unselected entry; the list normally holds only selected dots.
                if (!paycoPatternDot.isSelected) {
                    break;
                }

                float centerX = getColumnCenterX(paycoPatternDot.col);
                float centerY = getRowCenterY(paycoPatternDot.row);

                // The first dot only seeds lastX/lastY. Each later segment runs from the previous
                // dot's centre to this dot's display position, or to its centre when that position
                // is still Float.MIN_VALUE, at the dot's own animated alpha.
                if (i != 0) {
                    path.rewind();
                    path.moveTo(lastX, lastY);

                    if (paycoPatternDot.displayX != Float.MIN_VALUE && paycoPatternDot.displayY != Float.MIN_VALUE) {
                        path.lineTo(paycoPatternDot.displayX, paycoPatternDot.displayY);
                    } else {
                        path.lineTo(centerX, centerY);
                    }

                    pathPaint.setAlpha(paycoPatternDot.alpha);

                    canvas.drawPath(path, pathPaint);
                }

                lastX = centerX;
                lastY = centerY;

                hasDraw = true;
            }

            // The trailing segment from the last dot to the finger uses alpha 20 of 255. It is
            // drawn only when at least one dot was drawn, and only while input is in progress or
            // the match state is NORMAL.
            if ((isInputInProgress || matchState == PaycoPatternMatchState.NORMAL) && hasDraw) {
                path.rewind();
                path.moveTo(lastX, lastY);
                path.lineTo(lastTouchX, lastTouchY);
                pathPaint.setAlpha(20);
                canvas.drawPath(path, pathPaint);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean result = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture discards the previous pattern and resets the match state
                // before hit-testing.
                resetPattern();

                float x = event.getX();
                float y = event.getY();

                // findDotAtPoint also selects the dot it returns, so this call changes state.
                PaycoPatternDot sourcePaycoPatternDot = findDotAtPoint(x, y);

                if (sourcePaycoPatternDot != null) {
                    isInputInProgress = true;
                    // isInputInProgress is now true, so the CORRECT state only shows through in
                    // getDotColor after the finger lifts.
                    matchState = PaycoPatternMatchState.CORRECT;

                    if (listener != null) {
                        listener.onStarted();
                    }
                } else {
                    isInputInProgress = false;

                    if (listener != null) {
                        listener.onReset();
                    }
                }

                if (sourcePaycoPatternDot != null) {
                    float sourceCenterX = getColumnCenterX(sourcePaycoPatternDot.col);
                    float sourceCenterY = getRowCenterY(sourcePaycoPatternDot.row);

                    float halfCellWidth = cellWidth / 2;
                    float halfCellHeight = cellHeight / 2;

                    // Repaints just the starting dot's cell rather than the whole view.
                    invalidate((int) (sourceCenterX - halfCellWidth), (int) (sourceCenterY - halfCellHeight),
                            (int) (sourceCenterX + halfCellWidth), (int) (sourceCenterY + halfCellHeight));
                }

                lastTouchX = x;
                lastTouchY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // The stroke width pads the dirty rectangle so the thick line's edges aren't
                // clipped.
                float radiants = pathStrokeWidth;
                int historySize = event.getHistorySize();

                tempRect.setEmpty();

                boolean pathChanged = false;

                // Walks the batched historical samples and then the current point (historySize + 1
                // steps), so a fast swipe still hits every dot it crossed.
                for (int pointIndex = 0; pointIndex < historySize + 1; pointIndex = pointIndex + 1) {
                    float eventX;
                    float eventY;

                    if (pointIndex < historySize) {
                        eventX = event.getHistoricalX(pointIndex);
                        eventY = event.getHistoricalY(pointIndex);
                    } else {
                        eventX = event.getX();
                        eventY = event.getY();
                    }

                    PaycoPatternDot paycoPatternDot = findDotAtPoint(eventX, eventY);
                    int selectedListSize = selectedDots.size();

                    // The size is read after findDotAtPoint may have added to the list, so a size
                    // of 1 means this sample picked the first dot of a gesture that began off the
                    // grid.
                    if (paycoPatternDot != null && selectedListSize == 1) {
                        isInputInProgress = true;

                        if (listener != null) {
                            listener.onStarted();
                        }
                    }

                    // Manhattan distance from the touch stored before this event; lastTouchX/Y
                    // change only after the loop, so every sample is compared with the same start
                    // point.
                    float discourageMove = Math.abs(eventX - lastTouchX) + Math.abs(eventY - lastTouchY);

                    if (discourageMove > 0) {
                        pathChanged = true;
                    }

                    if (isInputInProgress && selectedListSize > 0) {
                        PaycoPatternDot lastDot = selectedDots.get(selectedListSize - 1);

                        float centerX = getColumnCenterX(lastDot.col);
                        float centerY = getRowCenterY(lastDot.row);

                        // Box from the last selected dot's centre to the sample, grown by the
                        // stroke width: a centre at (165,165), a sample at (200,120) and a width
                        // of 9 give left 156, top 111, right 209, bottom 174.
                        float left = Math.min(centerX, eventX) - radiants;
                        float right = Math.max(centerX, eventX) + radiants;
                        float top = Math.min(centerY, eventY) - radiants;
                        float bottom = Math.max(centerY, eventY) + radiants;

                        // Invalidate between the pattern's new cell and the previous crosshair touch
                        if (paycoPatternDot != null) {
                            // When the sample hit a new dot, the box also takes in that dot's
                            // whole cell so its animation is repainted.
                            float halfWidth = cellWidth * 0.5f;
                            float halfHeight = cellHeight * 0.5f;

                            centerX = getColumnCenterX(paycoPatternDot.col);
                            centerY = getRowCenterY(paycoPatternDot.row);

                            left = Math.min(centerX - halfWidth, left);
                            right = Math.max(centerX + halfWidth, right);
                            top = Math.min(centerY - halfHeight, top);
                            bottom = Math.max(centerY + halfHeight, bottom);
                        }

                        // Union across all samples gives one rectangle for the whole event.
                        tempRect.union(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
                    }
                }

                lastTouchX = event.getX();
                lastTouchY = event.getY();

                // Invalidates the previous and current rectangles together so the old trailing
                // line is erased, then keeps only the current one for the next move.
                if (pathChanged) {
                    invalidRect.union(tempRect);
                    invalidate(invalidRect);
                    invalidRect.set(tempRect);
                }

                break;

            case MotionEvent.ACTION_UP:
                // Lifting with nothing selected changes no state; the event is still consumed.
                if (!selectedDots.isEmpty()) {
                    isInputInProgress = false;

                    if (selectedDots.size() > 0) {
                        PaycoPatternDot dot = selectedDots.get(selectedDots.size() - 1);
                        // Moves the trailing endpoint onto the last dot, so the faint segment
                        // shrinks to nothing.
                        lastTouchX = dot.displayX;
                        lastTouchY = dot.displayY;
                    }

                    if (listener != null) {
                        // The listener receives the live list, which the next ACTION_DOWN clears
                        // through resetPattern.
                        listener.onPatternCompleted(selectedDots);
                    }

                    invalidate();
                }
                break;

            default:
                // Other actions, cancel among them, report the event unhandled and leave the
                // selection in place.
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        final Context context = getContext();

        // Builds the system service name at runtime: CharCodec maps each code point of the literal
        // to a value, shifts it by a key from KeyProvider, its index and a mask, and maps it back.
        short key = (short) IntMath.add(KeyProvider.key(), -26103);
        int seed = KeyProvider.key();
        short mask = (short) (~-9358 & seed | ~seed & ~0x248d);
        int[] codePoints = new int["ABABONC;AC?IM".length()];
        CodePointIterator iterator = new CodePointIterator("ABABONC;AC?IM");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toValue(codePoint);
            int value = IntMath.add(key, index) + offset;
            codePoints[index] = codec.fromValue(IntMath.add(value, mask));
            index++;
        }

        final AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(new String(codePoints, 0, index));
        // The result of the lookup is cast to AccessibilityManager and queried directly.
        boolean isExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();

        // Hover events are replayed as touch events while touch exploration is on.
        if (isExplorationEnabled) {
            // Keeps the hover action so the event can be restored after being replayed as a touch,
            // before it reaches super.
            final int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    event.setAction(MotionEvent.ACTION_DOWN);
                    break;

                case MotionEvent.ACTION_HOVER_MOVE:
                    event.setAction(MotionEvent.ACTION_MOVE);
                    break;

                case MotionEvent.ACTION_HOVER_EXIT:
                    event.setAction(MotionEvent.ACTION_UP);
                    break;
            }

            onTouchEvent(event);
            event.setAction(action);
        }

        return super.onHoverEvent(event);
    }

    /**
     * Clears the selection, resets every dot and restores its size to the matrix's dot size, which
     * undoes any reveal growth, then sets the match state to NORMAL and redraws. isInputInProgress
     * is left alone; onTouchEvent sets it right after calling this.
     */
    public void resetPattern() {
        selectedDots.clear();

        PatternDotMatrix matrix = dotMatrix;
        for (int row = 0; row < matrix.size; row++) {
            for (int col = 0; col < matrix.size; col++) {
                matrix.dots[row][col].reset();
                matrix.dots[row][col].dotSize = matrix.dotSize;
            }
        }

        matchState = PaycoPatternMatchState.NORMAL;
        invalidate();
    }

    /**
     * Marks the dot as selected and pins its display position to the cell centre, where onDraw
     * ends its segment. It then shows a message with the dot's 1-based number (row 1, column 2 on
     * a 3 grid gives 6), appends the dot, starts its animation and passes the grown list to the
     * listener.
     */
    private void addDotToPattern(PaycoPatternDot paycoPatternDot) {
        paycoPatternDot.setSelected(true);
        paycoPatternDot.displayX = getColumnCenterX(paycoPatternDot.col);
        paycoPatternDot.displayY = getRowCenterY(paycoPatternDot.row);

        Context context = getContext();
        String message = getContext().getString(2131823565);
        CustomToast.showMessage(context, String.format(message, paycoPatternDot.row * gridSize + paycoPatternDot.col + 1));

        selectedDots.add(paycoPatternDot);
        animateDotSelection(paycoPatternDot);

        if (listener != null) {
            listener.onPatternInput(selectedDots);
        }
    }

    /**
     * Skipped in HIDE. Otherwise two animators run: the dot size grows from normal to hit size
     * over 190 ms with a PatternDotRunnable run at the end, and an int counts from 20 down to 0
     * over 500 ms, feeding PatternDotAlphaListener. The second animator is stored on the dot.
     */
    private void animateDotSelection(PaycoPatternDot paycoPatternDot) {
        if (viewState == PaycoPatternViewState.HIDE) {
            return;
        }

        startDotRevealAnimation(this, dotNormalSizePx, dotHitSizePx,
                DOT_APPEAR_DURATION_MS, fadeInInterpolator, paycoPatternDot,
                new PatternDotRunnable(this, paycoPatternDot));

        ValueAnimator radius = ValueAnimator.ofInt(20, 0);
        radius.addUpdateListener(new PatternDotAlphaListener(this, paycoPatternDot));
        radius.addListener(new PatternDotAnimListener(this, paycoPatternDot));
        radius.setInterpolator(animInterpolator);
        radius.setDuration(DOT_FADE_DURATION_MS);
        radius.start();

        paycoPatternDot.valueAnimator = radius;
    }

    /**
     * Runs only the 500 ms 20-to-0 animator from animateDotSelection, without the size reveal, and
     * stores it on the dot.
     */
    private void animateDotRelease(PaycoPatternDot paycoPatternDot) {
        ValueAnimator radius = ValueAnimator.ofInt(20, 0);
        radius.addUpdateListener(new PatternDotAlphaListener(this, paycoPatternDot));
        radius.addListener(new PatternDotAnimListener(this, paycoPatternDot));
        radius.setInterpolator(animInterpolator);
        radius.setDuration(DOT_FADE_DURATION_MS);
        radius.start();

        paycoPatternDot.valueAnimator = radius;
    }

    /**
     * Animates a float from start to end, with updates going to the dot's listener; the end action
     * is attached only when it is non-null.
     */
    public static void startDotRevealAnimation(PaycoPatternLockView view, float start, float end, long duration,
            Interpolator interpolator, PaycoPatternDot paycoPatternDot, Runnable endAction) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new PatternDotAnimationListener(view, paycoPatternDot));
        if (endAction != null) {
            animator.addListener(new PatternLockAnimatorListener(view, endAction));
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Each row's hit band starts 20% of a cell below its top and spans 60% of it: with padding 15
     * and 100 px cells, row 0 covers 35 to 95 and row 1 covers 135 to 195. y = 120 falls in the
     * gap and gives -1.
     */
    private int getRowIndexForY(float eventY) {

        float centerY = getPaddingTop() + (cellHeight - cellHeight * DOT_HIT_FRACTION) / 2.f;

        for (int rowIndex = 0; rowIndex < gridSize; rowIndex = rowIndex + 1) {
            if (eventY >= rowIndex * cellHeight + centerY && eventY <= rowIndex * cellHeight + centerY + cellHeight * DOT_HIT_FRACTION) {
                return rowIndex;
            }
        }

        return -1;
    }

    /**
     * Band width and spacing here are both taken from cellHeight: with padding 15 and a 100 px
     * cell height, column 2 covers 235 to 295. Outside every band it returns -1.
     */
    private int getColumnIndexForX(float eventX) {

        float hitSize = cellHeight * DOT_HIT_FRACTION;
        float centerX = getPaddingLeft() + (cellHeight - hitSize) / 2.f;

        for (int columnIndex = 0; columnIndex < gridSize; columnIndex = columnIndex + 1) {
            float left = columnIndex * cellHeight + centerX;

            if (eventX >= left && eventX <= left + hitSize) {
                return columnIndex;
            }
        }

        return -1;
    }

    /**
     * Unselected dots always use normalColor. For selected dots, any view state other than NORMAL
     * wins first, then input in progress, then the match state.
     */
    private int getDotColor(boolean selected) {
        int color;

        if (selected) {
            if (viewState != PaycoPatternViewState.NORMAL) {
                color = normalColor;
            } else if (isInputInProgress) {
                color = inputProgressColor;
            } else {
                switch (matchState) {
                    case WRONG:
                        color = wrongColor;
                        break;

                    case CORRECT:
                        color = correctColor;
                        break;

                    case NORMAL:
                        color = normalColor;
                        break;

                    default:
                        color = normalColor;
                        break;
                }
            }

        } else {
            color = normalColor;
        }

        return color;
    }

    /**
     * Gives -1 for an out-of-range column. Otherwise it returns the cell centre: padding 15, width
     * 100 and column 2 give 15 + 200 + 50 = 265.
     */
    private float getColumnCenterX(int column) {
        if (column < 0 || column >= gridSize) {
            return -1f;
        }

        return getPaddingLeft() + column * cellWidth + cellWidth / 2.f;
    }

    private float getRowCenterY(int row) {
        if (row < 0 || row >= gridSize) {
            return -1f;
        }

        return getPaddingTop() + row * cellHeight + cellHeight / 2.f;
    }

    /**
     * Returns null when the point lies in a gap on either axis or the dot is already selected, so
     * no dot can enter the pattern twice.
     */
    private PaycoPatternDot findSelectableDotAt(float eventX, float eventY) {
        final int rowIndex = getRowIndexForY(eventY);
        if (rowIndex < 0) {
            return null;
        }

        final int columnIndex = getColumnIndexForX(eventX);
        if (columnIndex < 0) {
            return null;
        }

        final PaycoPatternDot paycoPatternDot = dotMatrix.getDot(rowIndex, columnIndex);
        if (paycoPatternDot.isSelected) {
            return null;
        }

        return paycoPatternDot;
    }

    /**
     * When a dot is hit after an earlier one, a straight jump of two cells also adds the cell
     * between them: (0,0) to (0,2) adds (0,1), and (0,0) to (2,2) adds (1,1). For (0,0) to (1,2),
     * or for adjacent moves, the pivot stays on the last dot, which is already selected and so is
     * skipped.
     */
    private PaycoPatternDot findDotAtPoint(float eventX, float eventY) {
        final PaycoPatternDot paycoPatternDot = findSelectableDotAt(eventX, eventY);

        if (paycoPatternDot != null) {
            PaycoPatternDot intermediateDot = null;

            final int selectedLength = selectedDots.size();

            if (!selectedDots.isEmpty()) {
                final PaycoPatternDot selectedDot = selectedDots.get(selectedLength - 1);
                final int dRow = paycoPatternDot.row - selectedDot.row;
                final int dColumn = paycoPatternDot.col - selectedDot.col;

                int pivotRow = selectedDot.row;
                int pivotColumn = selectedDot.col;

                // A jump of two cells also picks up the dot lying in between.
                if (Math.abs(dRow) == 2 && Math.abs(dColumn) != 1) {
                    pivotRow = selectedDot.row + (dRow > 0 ? 1 : -1);
                }

                if (Math.abs(dColumn) == 2 && Math.abs(dRow) != 1) {
                    pivotColumn = selectedDot.col + (dColumn > 0 ? 1 : -1);
                }

                intermediateDot = dotMatrix.getDot(pivotRow, pivotColumn);
            }

            if (intermediateDot != null && !intermediateDot.isSelected) {
                addDotToPattern(intermediateDot);
            }

            addDotToPattern(paycoPatternDot);

            return paycoPatternDot;
        }

        return null;
    }

    public void setNormalStateColor(int normalColor) {
        this.normalColor = normalColor;

        invalidate();
    }

    public void setInputProgressColor(int inputProgressColor) {
        this.inputProgressColor = inputProgressColor;

        invalidate();
    }

    public void setCorrectStateColor(int correctColor) {
        this.correctColor = correctColor;

        invalidate();
    }

    public void setWrongStateColor(int wrongColor) {
        this.wrongColor = wrongColor;

        invalidate();
    }

    public void setPathWidthDp(float width) {
        pathStrokeWidth = DensityHelper.toPixels(width);

        invalidate();
    }

    public void setPatternLockViewListener(PatternPadListener listener) {
        this.listener = listener;
    }

    public void setDotNormalSizeDp(float normalSize) {
        dotNormalSizePx = DensityHelper.toPixels(normalSize);

        invalidate();
    }

    public void setDotHitSizeDp(float hitSizeDp) {
        dotHitSizePx = DensityHelper.toPixels(hitSizeDp);

        invalidate();
    }

    /**
     * Callers set WRONG or CORRECT after completion; once input has ended and viewState is NORMAL,
     * selected dots take the matching colour.
     */
    public void setPatternMatchState(PaycoPatternMatchState matchState) {
        this.matchState = matchState;

        invalidate();
    }

    /**
     * NORMAL makes every selected segment fully opaque; any other state sets their alpha to 0,
     * while the trailing segment keeps its fixed alpha of 20.
     */
    public void setPatternViewState(PaycoPatternViewState viewState) {
        this.viewState = viewState;

        if (selectedDots.size() > 0) {
            for (PaycoPatternDot paycoPatternDot : selectedDots) {
                if (viewState == PaycoPatternViewState.NORMAL) {
                    paycoPatternDot.alpha = 255;
                } else {
                    paycoPatternDot.alpha = 0;
                }
            }
        }

        invalidate();
    }

    /**
     * Guards against null even though the constructors always create the list.
     */
    public int getSelectedDotCount() {
        return selectedDots == null ? 0 : selectedDots.size();
    }

    /**
     * Zero-based cell indices joined by commas: (0,0), (1,1), (2,2) on a 3 grid give "0,4,8", one
     * less per dot than the shown message number. An empty selection gives an empty string.
     */
    public String getPatternString() {
        StringBuilder sb = new StringBuilder();

        if (selectedDots == null) {
            return "";
        }

        for (int i = 0; i < selectedDots.size(); i++) {
            PaycoPatternDot patternDot = selectedDots.get(i);

            sb.append(String.valueOf(patternDot.row * gridSize + patternDot.col));
            if (i + 1 < selectedDots.size()) {
                sb.append(',');
            }
        }

        return sb.toString();
    }
}
