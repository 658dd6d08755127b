/*
 * Classifies a cell's place in a row-major grid by the outer edges it touches, and maps that class
 * to a matching background drawable.
 */
package app.ui;

import com.milevo.payapp.R;

/**
 * 그리드 안에서 칸의 자리(바깥 모서리)를 알려 주고, 그 자리에 맞는 칸 배경을 고른다.
 */
public class BackgroundPicker {

    public enum GRID_POSITION {
        NORMAL,
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM,
        LEFT_TOP_BOTTOM,
        RIGHT_TOP_BOTTOM
    }

    public static GRID_POSITION findGridPosition(int position, int columnCnt, int totalCnt) {
        // A column count of zero or less is treated as one column, which keeps the division and
        // modulo below defined.
        if (columnCnt <= 0) {
            columnCnt = 1;
        }
        int row = position / columnCnt;
        int column = position % columnCnt;
        // Example with 5 items in 3 columns: lastRow is 4/3 = 1. Position 3 (row 1, column 0)
        // gives LEFT_BOTTOM. Position 4 (row 1, column 1) is neither left nor right and gives
        // NORMAL. A total of zero or less puts the last row at 0.
        int lastRow = totalCnt <= 0 ? 0 : (totalCnt - 1) / columnCnt;
        boolean left = column == 0;
        boolean right = column == columnCnt - 1;
        boolean top = row == 0;
        boolean bottom = row == lastRow;
        // The three-edge cases are tested first so that a single-row cell is not taken as
        // LEFT_TOP. With one column, left and right both hold, and the left variants win.
        if (left && top && bottom) {
            return GRID_POSITION.LEFT_TOP_BOTTOM;
        }
        if (right && top && bottom) {
            return GRID_POSITION.RIGHT_TOP_BOTTOM;
        }
        if (left && top) {
            return GRID_POSITION.LEFT_TOP;
        }
        if (right && top) {
            return GRID_POSITION.RIGHT_TOP;
        }
        if (left && bottom) {
            return GRID_POSITION.LEFT_BOTTOM;
        }
        if (right && bottom) {
            return GRID_POSITION.RIGHT_BOTTOM;
        }
        return GRID_POSITION.NORMAL;
    }

    public static int pick(int position, int totalCnt, int columnCnt) {
        // pick takes totalCnt before columnCnt, the reverse of findGridPosition, and swaps them in
        // this call.
        switch (findGridPosition(position, columnCnt, totalCnt)) {
            case LEFT_TOP:
                return R.drawable.life_collection_image_text_3_grid_left_top;
            case RIGHT_TOP:
                return R.drawable.life_collection_image_text_3_grid_right_top;
            case LEFT_BOTTOM:
                return R.drawable.life_collection_image_text_3_grid_left_bottom;
            case RIGHT_BOTTOM:
                return R.drawable.life_collection_image_text_3_grid_right_bottom;
            case LEFT_TOP_BOTTOM:
                return R.drawable.life_collection_image_text_3_grid_left_top_bottom;
            case RIGHT_TOP_BOTTOM:
                return R.drawable.life_collection_image_text_3_grid_right_top_bottom;
            default:
                return R.drawable.life_collection_image_text_3_grid_normal;
        }
    }
}
