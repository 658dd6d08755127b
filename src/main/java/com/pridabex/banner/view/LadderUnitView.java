/*
 * Draws a ladder game: one vertical line per data column, randomly generated horizontal rungs, and
 * an animated route from the column labelled with the start point down to the column labelled with
 * the end point. setData fixes the column count. setStartAndEndPoints, through drawLadder,
 * generates rungs on a worker thread until the route walk ends in the wanted column, then notifies
 * the outer listener with onPathStart. startDrawingPath builds the route polyline from columnWidth
 * and rowHeight, which an earlier onDraw must have computed, and then drives drawRunnable on the
 * main-thread handler. onDraw paints from the shared fields these steps fill: horizontalLines,
 * pathPoints, drawnPath and currentPosition.
 */
package com.pridabex.banner.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pridabex.banner.LadderViewModel;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.util.SizeUtil;
import com.pridabex.banner.util.ThemeManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LadderUnitView extends View {

    public Context context;
    public Paint paint, pathPaint;
    public static final int NUM_ROWS = 6;
    /**
     * Equals the size of datas once setData accepts a list; until then it is zero.
     */
    public int NUM_COLUMNS = 0;
    public float rowHeight;
    public float columnWidth;
    public static final int MIN_HORIZONTAL_LINES = 8;
    public static final int MAX_HORIZONTAL_LINES = 10;
    /**
     * Static, so every instance shares it; onDraw overwrites it with half the column width so each
     * vertical line sits at its column's centre.
     */
    public static int MARGIN = 20;

    public int verticalOffset ;

    /**
     * Each entry is {row, col}: a rung at rung-row row joining column col to column col + 1.
     */
    public List<int[]> horizontalLines;
    /**
     * Matched against getStart() of the view models to find the starting column; endPoint is
     * matched against getEnd().
     */
    public String startPoint;
    public String endPoint;

    /**
     * Route vertices as {x, y} in view pixels; onDraw only draws the route and the moving image
     * while this list is non-empty.
     */
    public List<float[]> pathPoints;
    public float animationProgress;
    public int currentLineIndex;

    public ArrayList<LadderViewModel> datas;

    public int imageSize;

    /**
     * Indexed by column, so columns from index 5 upward get no image.
     */
    public Bitmap[] bitmaps;

    /**
     * path holds the whole route, drawnPath the part drawn so far, and pathMeasure measures path.
     */
    public Path path;
    public Path drawnPath;
    public PathMeasure pathMeasure;
    public List<PointF> points;

    public float pathLength;
    public long startTime;
    public boolean isDrawing = false;

    public String color_ladder;
    public String color_path;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Allocated in startDrawingPath and filled by getPosTan on each frame of drawRunnable.
     */
    public float[] currentPosition;
    public ValueAnimator animator;
    public boolean isPathDrawStart = false;

    /**
     * A null or empty list is ignored, so earlier data and column count stay in place.
     */
    public void setData(ArrayList<LadderViewModel> data) {
        if(data == null || data.size() <= 0) return;

        this.datas = data;
        this.NUM_COLUMNS = this.datas.size();

        invalidate();
    }

    public DrawCompleteListener listener;

    public void setCompleteListener(DrawCompleteListener listener) {
        this.listener = listener;
    }

    public interface DrawCompleteListener {
        void onComplete(boolean complete);

        void onGoneImage();

        void onPathDrawFinished();

        void onPathStart();

    }


    public LadderUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init();
    }

    /**
     * SetTheme must run first because the two colour strings it sets are parsed by
     * Color.parseColor below.
     */
    private void init() {

        SetTheme();

        verticalOffset = SizeUtil.dpToPx(this.context, MobConstant.LADDER_TOP_SIZE);
        Log.d("dr", "ladder verticalOffset : " + verticalOffset);
        imageSize = SizeUtil.dpToPx(this.context, MobConstant.LADDER_IMAGE_SIZE);

        // Stroke widths in dp: thinner lines and route for one specific company code.
        int line_size = 8;
        int path_size = 10;
        if (MobConstant.COMPANY_CODE.equals("PAYCO")) {
            line_size = 6;
            path_size = 7;
        }

        paint = new Paint();
        paint.setStrokeWidth(SizeUtil.dpToPx(this.context, line_size));
        paint.setColor(Color.parseColor(color_ladder));

        pathPaint = new Paint();
        pathPaint.setStrokeWidth(SizeUtil.dpToPx(this.context, path_size));
        pathPaint.setColor(Color.parseColor(color_path));
        pathPaint.setStyle(Paint.Style.STROKE);

        horizontalLines = new ArrayList<>();
        startPoint = null;
        endPoint = null;
        pathPoints = new ArrayList<>();
        animationProgress = 0f;
        currentLineIndex = 0;

        // Five images, each scaled to an imageSize square; onDraw uses the one whose index matches
        // the start column.
        bitmaps = new Bitmap[5];
        bitmaps[0] = ThemeManager.scaledBitmapFromPath(this.context, "img_ladder_txt_01.png", imageSize, imageSize);
        bitmaps[1] = ThemeManager.scaledBitmapFromPath(this.context, "img_ladder_txt_02.png", imageSize, imageSize);
        bitmaps[2] = ThemeManager.scaledBitmapFromPath(this.context, "img_ladder_txt_03.png", imageSize, imageSize);
        bitmaps[3] = ThemeManager.scaledBitmapFromPath(this.context, "img_ladder_txt_04.png", imageSize, imageSize);
        bitmaps[4] = ThemeManager.scaledBitmapFromPath(this.context, "img_ladder_txt_05.png", imageSize, imageSize);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (datas == null) return;

        // Both divisions are on ints before storing: a width of 1000 with 3 columns gives 333, not
        // 333.33.
        columnWidth = (getWidth() / NUM_COLUMNS);
        rowHeight = (getHeight() - verticalOffset) / NUM_ROWS;

        // With a width of 1000 and 4 columns, columnWidth is 250 and MARGIN 125, so vertical lines
        // fall at x = 125, 375, 625 and 875.
        MARGIN = (int) (columnWidth / 2);

        // 세로줄
        for (int i = 0; i < NUM_COLUMNS; i++) {
            float x = (i * columnWidth) + MARGIN;
            LogPrint.d("세로줄 시작점 67dp");
            // Lines begin 10dp above verticalOffset, the same height startDrawingPath uses for the
            // first route point.
            canvas.drawLine(x, verticalOffset - SizeUtil.dpToPx(context, 10), x, getHeight(), paint);
        }

        // 가로줄
        for (int[] line : horizontalLines) {
            int row = line[0];
            int col = line[1];
            // Rung-row r is drawn at verticalOffset + (r + 1) * rowHeight; with offset 100 and
            // rowHeight 100, row 0 lies at y = 200.
            float y = verticalOffset + (row + 1) * rowHeight;
            float leftX = (col * columnWidth + MARGIN);
            float rightX = ((col + 1) * columnWidth + MARGIN);
            canvas.drawLine(leftX, y, rightX, y, paint);
        }

        // drawnPath exists only once startDrawingPath has run, which is also the code here that
        // fills pathPoints.
        if (!pathPoints.isEmpty()) {
            canvas.drawPath(drawnPath, pathPaint);
        }

        // 경로를 따라 움직이는 시작 이미지
        for (int i = 0; i < NUM_COLUMNS; i++) {
            // Only the start column's image is drawn, and only after a route exists.
            if (i < bitmaps.length && bitmaps[i] != null && !pathPoints.isEmpty() && i == getColumnFromLabel(startPoint)) {
                // The image is bottom-centred on the current route point; once that point passes
                // the view's bottom, the last bitmapX and bitmapY are reused, so the image stops
                // at the edge.
                if (currentPosition[1] <= getHeight()) {
                    bitmapX = currentPosition[0] - bitmaps[getColumnFromLabel(startPoint)].getWidth() / 2f;
                    bitmapY = currentPosition[1] - bitmaps[getColumnFromLabel(startPoint)].getHeight();
                }
                canvas.drawBitmap(bitmaps[i], bitmapX, bitmapY, null);
            }
        }
    }


    public float bitmapX, bitmapY;


    // --------------- 오름차순 정렬 함수
    public static void sortAscending(List<Integer> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i) > list.get(j)) {
                    int temp = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, temp);
                }
            }
        }
    }

    /**
     * Builds the route only when pathPoints is empty, reusing an earlier one otherwise, then trims
     * it, turns it into a Path and starts the 4-second animation.
     */
    public void startDrawingPath() {
        try {
            if (pathPoints.isEmpty()) {
                int currentColumn = getColumnFromLabel(startPoint);
                float currentX = (currentColumn * columnWidth) + MARGIN;
                float currentY = verticalOffset;

                float first_y = (float) verticalOffset - SizeUtil.dpToPx(context, 10);
                Log.d("dr", "ladder initY : " + first_y);
                pathPoints.add(new float[]{currentX, first_y});

                // Walks down the rows with the same rule as isPathValid, checking for a rung to
                // the right before one to the left, so the route ends in the column that
                // validation accepted.
                for (int row = 0; row < NUM_ROWS; row++) {
                    currentY += rowHeight;
                    pathPoints.add(new float[]{currentX, currentY});

                    if (hasHorizontalLine(row, currentColumn)) {
                        currentX += columnWidth;
                        pathPoints.add(new float[]{currentX, currentY});
                        currentColumn++;
                    } else if (currentColumn > 0 && hasHorizontalLine(row, currentColumn - 1)) {
                        currentX -= columnWidth;
                        pathPoints.add(new float[]{currentX, currentY});
                        currentColumn--;
                    }
                }

                // With a height of 700, an offset of 100 and rowHeight 100, the loop ends at y =
                // 700 and this last point sits at y = 800, below the view, which is where onDraw
                // freezes the image.
                currentY += rowHeight;
                pathPoints.add(new float[]{currentX, currentY});
            }


            // 같은 세로줄 위의 중간 점은 제거
            List<Integer> removeList = new ArrayList<Integer>();

            if (pathPoints != null && pathPoints.size() > 0) {
                for (int i = 0; i < pathPoints.size(); i++) {
                    if (i > 0 && i < pathPoints.size() - 1) {
                        float startX = pathPoints.get(i - 1)[0];
                        float midX = pathPoints.get(i)[0];
                        float endX = pathPoints.get(i + 1)[0];

                        if (startX == midX && midX == endX) {
                            removeList.add(i);
                        }
                    }
                }
            }


            if (removeList.size() > 0) {
                // Indices were collected in increasing order, so the list is already ascending;
                // the single pass below relies on that order.
                sortAscending(removeList);
                int removeIndex = -1;
                Iterator<Integer> indexIterator = removeList.iterator();
                if (indexIterator.hasNext()) {
                    removeIndex = indexIterator.next();
                }

                // index counts positions in the original list, and removing through the iterator
                // keeps the later marked indices valid.
                int index = 0;
                Iterator<float[]> iterator = pathPoints.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    if (index == removeIndex) {
                        iterator.remove();
                        if (indexIterator.hasNext()) {
                            removeIndex = indexIterator.next();
                        } else {
                            removeIndex = -1;
                        }
                    }
                    index++;
                }
            }

            points = new ArrayList<>();
            for (int i = 0; i < pathPoints.size(); i++) {
                points.add(new PointF(pathPoints.get(i)[0], pathPoints.get(i)[1]));
            }

            path = new Path();
            if (!points.isEmpty()) {
                path.moveTo(points.get(0).x, points.get(0).y);
                for (int i = 1; i < points.size(); i++) {
                    path.lineTo(points.get(i).x, points.get(i).y);
                }
            }

            // drawnPath starts empty; because isPathDrawStart is reset below, the first frame
            // issues its moveTo.
            drawnPath = new Path();

            pathMeasure = new PathMeasure(path, false);

            currentPosition = new float[2];


            drawnPath.reset();

            pathLength = pathMeasure.getLength(); // 전체 경로 길이

            // Base time from which drawRunnable measures elapsed progress.
            startTime = System.currentTimeMillis();

            isDrawing = true;


            isPathDrawStart = false;


            // onGoneImage is only reached if nothing above has thrown; an exception skips both the
            // animation and this call.
            handler.post(drawRunnable); // 애니메이션 시작

            if (listener != null) listener.onGoneImage();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves every route point up by 60 pixels in place.
     */
    private void adjustYCoordinates() {
        for (float[] point : pathPoints) {
            if (point.length >= 2) {
                point[1] -= 60f;
            }
        }
    }


    /**
     * Linear scan over all rungs for an exact {row, column} match.
     */
    private boolean hasHorizontalLine(int row, int column) {
        for (int[] line : horizontalLines) {
            if (line[0] == row && line[1] == column) {
                return true;
            }
        }
        return false;
    }


    public final long FRAME_DELAY = 16; // 약 60fps를 위한 프레임 딜레이

    /**
     * Progress is elapsed time over 4000 ms, capped at 1: one second into a 1200-pixel route gives
     * a distance of 300. Each frame appends a line to that point and redraws, reposting itself
     * every FRAME_DELAY ms until progress reaches 1; it then clears isDrawing and calls
     * onPathDrawFinished 500 ms later.
     */
    public final Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDrawing) return;

            long currentTime = System.currentTimeMillis();
            float progress = (currentTime - startTime) / 4000f;
            progress = Math.min(progress, 1f);

            float distance = pathLength * progress;

            LogPrint.d("path testt distance : " + distance + " , isPathDrawStart : " + isPathDrawStart);
            pathMeasure.getPosTan(distance, currentPosition, null);

            if (!isPathDrawStart) {
                isPathDrawStart = true;
                LogPrint.d("path testt current pos moveto : " + currentPosition[0] + " , " + currentPosition[1]);
                drawnPath.moveTo(currentPosition[0], currentPosition[1]);
            } else {
                LogPrint.d("path testt current pos lineto : " + currentPosition[0] + " , " + currentPosition[1]);
                drawnPath.lineTo(currentPosition[0], currentPosition[1]);
            }

            invalidate();

            if (progress < 1f) {
                handler.postDelayed(this, FRAME_DELAY);
            } else {
                isDrawing = false;
                LogPrint.e("animation end");
                handler.postDelayed(() -> {
                    if (listener != null) {
                        listener.onPathDrawFinished();
                    }
                }, 500);
            }
        }
    };


    /**
     * Returns the first index whose start label equals label, or 0 when no entry matches.
     */
    private int getColumnFromLabel(String label) {
        int col = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getStart().equals(label)) {
                col = i;
                break;
            }
        }

        return col;
    }

    /**
     * Same lookup as getColumnFromLabel but against end labels; it also falls back to 0.
     */
    private int getEndColumn(String value) {
        int col = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getEnd().equals(value)) {
                col = i;
                break;
            }
        }

        return col;
    }

    /**
     * Clears the rungs, the route and both labels, so the next onDraw shows only the vertical
     * lines.
     */
    public void initLadder() {
        horizontalLines.clear();
        pathPoints.clear();
        animationProgress = 0f;
        currentLineIndex = 0;
        startPoint = null;
        endPoint = null;
        invalidate();
    }

    /**
     * Chains 700 ms animators, one per remaining point: each end advances currentLineIndex and
     * starts the next, and onPathDrawFinished fires after the last point.
     */
    private void startDrawLineAnimation() {
        if (points == null || points.isEmpty()) return;

        LogPrint.d("tester 애니메이션 시작");

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentLineIndex++;
                if (currentLineIndex < points.size()) {
                    startDrawLineAnimation();
                } else {
                    if (listener != null) {
                        LogPrint.d("tester 경로 그리기 종료");
                        listener.onPathDrawFinished();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * onComplete ignores its flag, so the view is redrawn and the outer onPathStart is called
     * whether generation succeeded or failed.
     */
    public void setStartAndEndPoints(final String startPoint, final String endPoint) {
        LogPrint.d("tester 사다리 생성 시작");
        drawLadder(startPoint, endPoint, new DrawCompleteListener() {
            @Override
            public void onComplete(boolean complete) {
                LogPrint.d("tester 사다리 생성 완료");
                invalidate();

                if (listener != null) {
                    listener.onPathStart();
                }
            }

            @Override
            public void onGoneImage() {

            }

            @Override
            public void onPathDrawFinished() {

            }

            @Override
            public void onPathStart() {

            }
        });
    }

    /**
     * The first loop adds random rungs in passes until at least MIN_HORIZONTAL_LINES exist; the
     * second loop then discards all rungs and redraws them at random until isPathValid accepts the
     * set, with no limit on attempts. Rungs only appear in rows 0 to NUM_ROWS - 2 and in the gaps
     * 0 to NUM_COLUMNS - 2.
     */
    private void generateLadder() {
        horizontalLines.clear();
        Random random = new Random();

        while (horizontalLines.size() < MIN_HORIZONTAL_LINES) {
            for (int row = 0; row < NUM_ROWS - 1; row++) {
                for (int col = 0; col < NUM_COLUMNS - 1; col++) {
                    if (random.nextBoolean() && canDrawHorizontalLine(row, col)) {
                        horizontalLines.add(new int[]{row, col});
                    }
                }
            }
        }

        while (!isPathValid()) {
            horizontalLines.clear();
            for (int row = 0; row < NUM_ROWS - 1; row++) {
                for (int col = 0; col < NUM_COLUMNS - 1; col++) {
                    if (random.nextBoolean() && canDrawHorizontalLine(row, col)) {
                        horizontalLines.add(new int[]{row, col});
                    }
                }
            }
        }
    }

    /**
     * Rejects a rung that would share a row with a rung in the same or a neighbouring gap, so no
     * vertical line meets two rungs at one height; an existing rung {2, 1} blocks {2, 0}, {2, 1}
     * and {2, 2}.
     */
    private boolean canDrawHorizontalLine(int row, int col) {
        for (int[] line : horizontalLines) {
            if (line[0] == row && (line[1] == col || line[1] == col - 1 || line[1] == col + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Simulates the route walk from the start column and accepts only when it lands on the end
     * column, every gap has at least two rungs and the total rung count lies between MIN and MAX;
     * with 5 columns, the 4 gaps need 8 rungs, exactly the minimum.
     */
    private boolean isPathValid() {
        int startCol = getColumnFromLabel(startPoint);
        int endCol = getEndColumn(endPoint);

        int currentCol = startCol;
        for (int row = 0; row < NUM_ROWS; row++) {
            if (hasHorizontalLine(row, currentCol)) {
                currentCol++;
            } else if (currentCol > 0 && hasHorizontalLine(row, currentCol - 1)) {
                currentCol--;
            }
        }

        boolean isValid = true;
        if (isValid) {
            isValid = (currentCol == endCol);
        }

        if (isValid) {
            isValid = hasAtLeastTwoColumnLine();
        }

        if (isValid) {
            isValid = (MIN_HORIZONTAL_LINES <= horizontalLines.size()
                    && horizontalLines.size() <= MAX_HORIZONTAL_LINES);
        }

        return isValid;
    }


    /**
     * Counts rungs per gap and fails if any gap has fewer than two; an empty rung list counts as
     * valid here, though isPathValid's count check rejects it.
     */
    private boolean hasAtLeastTwoColumnLine() {
        boolean isValid = true;
        if (horizontalLines != null && horizontalLines.size() > 0) {
            int[] arrRowCount = new int[NUM_COLUMNS - 1];

            Iterator<int[]> iterator = horizontalLines.iterator();
            while (iterator.hasNext()) {
                int[] line = iterator.next();
                int col = line[1];
                if (col < NUM_COLUMNS - 1) arrRowCount[col]++;
            }

            for (int i = 0; i < NUM_COLUMNS - 1; i++) {
                if (arrRowCount[i] < 2) {
                    isValid = false;
                    break;
                }
            }
        }

        return isValid;
    }


    /**
     * Each call creates a new single-thread executor; labels are assigned on that worker thread
     * just before generateLadder reads them. listener must be non-null, and any exception is
     * reported as onComplete(false).
     */
    public void drawLadder(final String st_point, final String ed_point, final DrawCompleteListener listener) {
        Executor executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    LogPrint.d("execute init");
                    pathPoints.clear();

                    startPoint = st_point;
                    LogPrint.d("startPoint : " + startPoint);
                    endPoint = ed_point;

                    generateLadder();

                    listener.onComplete(true);
                } catch (Exception e) {
                    LogPrint.e(e.toString());
                    listener.onComplete(false);
                }
            }
        });

    }


    /**
     * Reads the ladder and path colour strings for the ladder type from the theme JSON; when no
     * JSON is returned, both colours keep their previous values.
     */
    private void SetTheme() {
        JSONObject json = ThemeManager.GetColorJson(context);
        String type = MobConstant.TYPE_LADDER;
        if (json != null) {
            color_ladder = ThemeManager.getColorValue(type, json, "ladder_color");
            color_path = ThemeManager.getColorValue(type, json, "path_color");
        }

    }

}
