/*
 * Sets item spacing for a four-column RecyclerView grid. getItemOffsets forwards its arguments to
 * a dispatcher, which fills the Rect from the item's layout position in the matching case. Inner
 * column sides get 3 dp, the outer sides of the grid get none, and the first row gets no top
 * offset.
 */
package app.ui;

import app.DensityUtil;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration5 extends RecyclerView.ItemDecoration {
    /**
     * Built once from three seeded keys in the static block.
     */
    public static final String TAG;
    public Context context;

    static {
        int firstSeed = SeedProviderH.getIntValue();
        int firstMask = (0x28b9164f | 0xe554729) & (~683218511 | ~240469801);
        // ~m & s | ~s & m is s XOR m; the second key uses the same pattern.
        int firstKey = ~firstMask & firstSeed | ~firstSeed & firstMask;
        int secondSeed = SeedProviderK.getCachedInt();
        int secondMask = 0x173e9b2b ^ 0x6a337357;
        int secondKey = ~secondMask & secondSeed | ~secondSeed & secondMask;
        int thirdSeed = SeedProviderW.randomInt();
        int fourthSeed = SeedProviderW.randomInt();
        TAG = StringDecoderJ.decodeShifted("",
                (short) ((thirdSeed | firstKey) & (~thirdSeed | ~firstKey)), (short) (~secondKey & fourthSeed | ~fourthSeed & secondKey));
    }

    public GridSpacingDecoration5(Context context) {
        this.context = context;
    }

    private Object computeItemOffsets(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 2: {
                Rect rect = (Rect) args[0];
                View view = (View) args[1];
                RecyclerView parent = (RecyclerView) args[2];
                RecyclerView.State state = (RecyclerView.State) args[3];
                // With no children, the Rect is left untouched.
                if (parent.getChildCount() != 0) {
                    // four columns: outer edges get no horizontal spacing, the first row no top spacing
                    int rowCount = parent.getChildCount() / 4 + 1;
                    int position = parent.getChildLayoutPosition(view);
                    // Spacing is 3 dp converted to pixels; the same variable later serves as the
                    // top offset.
                    int spacing = DensityUtil.dpToPx(3.0F);
                    int column = position % 4;
                    int bottom = 0;
                    int right;
                    int left;
                    // Column 0 is spaced only on its right, column 3 only on its left, and columns
                    // 1 and 2 on both sides.
                    if (column == 0) {
                        right = spacing;
                        left = 0;
                    } else if (column == 3) {
                        left = spacing;
                        right = 0;
                    } else {
                        left = spacing;
                        right = left;
                    }
                    int row = position / 4;
                    // Row 0 gets top 0 and bottom spacing; other rows keep spacing on top and add
                    // bottom spacing unless row equals rowCount. For example, position 5 (column
                    // 1, row 1) gets spacing on all four sides.
                    if (row == 0) {
                        bottom = spacing;
                        spacing = 0;
                    } else if (row != rowCount) {
                        bottom = spacing;
                    }
                    rect.left = left;
                    rect.right = right;
                    rect.top = spacing;
                    rect.bottom = bottom;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        computeItemOffsets(194082, rect, view, parent, state);
    }

    public Object dispatch(int i, Object... args) {
        return computeItemOffsets(i, args);
    }
}
