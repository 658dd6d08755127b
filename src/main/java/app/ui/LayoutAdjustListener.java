/*
 * On a global layout pass, sets top margins for two buttons in a MembershipSelfDetailActivity.
 * Each margin is the screen height minus the status bar, minus a 330-unit block scaled by density,
 * minus the height of the paired view. Both margins are logged under a decoded tag, clamped at
 * zero, and applied through the buttons' LinearLayout params. The activity, sizes, views and
 * buttons are fixed at construction. After adjusting, the listener passes itself and the
 * activity's root view to ActivityStateChecker.addLayoutListener.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

public class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MembershipSelfDetailActivity activity;
    /**
     * Subtracted together with the view heights, so it must be in the same units. density scales
     * the 330 constant into those units.
     */
    public final int screenHeight;
    public final float density;
    public final View topView;
    public final View bottomView;
    public final Button topButton;
    public final Button bottomButton;

    public LayoutAdjustListener(MembershipSelfDetailActivity activity, int screenHeight, float density, View topView, View bottomView, Button topButton, Button bottomButton) {
        this.activity = activity;
        this.screenHeight = screenHeight;
        this.density = density;
        this.topView = topView;
        this.bottomView = bottomView;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 8089: {
                // Example: screenHeight 2000, status bar 80, density 3.0 and topView height 600
                // give 2000 - 80 - 990 - 600 = 330. The int cast truncates the float result toward
                // zero.
                int topMargin = (int) (screenHeight - DensityUtil.getStatusBarHeight() - density * 330 - topView.getHeight());
                int bottomMargin = (int) (screenHeight - DensityUtil.getStatusBarHeight() - density * 330 - bottomView.getHeight());
                String topMessage = ShiftDecoder.decodeStringWithShift("", (short)(KeyRegister.getValue() ^ 0xffffc63a)) + topMargin;

                // decode the log tag
                short base = (short)(KeyState.getValue() ^ 0x3332);
                // Each tag code point is shifted by minus (base + index) plus shift, with base and
                // shift derived from KeyState.
                short shift = (short)(KeyState.getValue() ^ 0x3f12);
                int[] tagCodePoints = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodePoints[tagIndex] = codec.fromInt(codec.toInt(codePoint) - (base + tagIndex) + shift);
                    tagIndex++;
                }
                String logTag = new String(tagCodePoints, 0, tagIndex);
                ErrorLogger.info(logTag, topMessage);

                // decode the prefix of the second message
                short mask = (short)(KeyMask.getValue() ^ 0x3c65);
                // Each prefix code point is raised by (index * step) XOR mask, with both keys
                // derived from KeyMask.
                short step = (short)(KeyMask.getValue() ^ 0x6666);
                int[] prefixCodePoints = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodePoints[prefixIndex] = codec.fromInt(((prefixIndex * step) ^ mask) + codec.toInt(codePoint));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodePoints, 0, prefixIndex);
                ErrorLogger.info(logTag, prefix + bottomMargin);

                // 마이너스일 경우 조정
                int top = topMargin < 0 ? 0 : topMargin;
                // A view taller than the remaining space gives a negative margin such as -150,
                // which becomes 0. The cast requires LinearLayout params, and any other params
                // type throws ClassCastException.
                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topButton.getLayoutParams();
                topParams.topMargin = top;
                topButton.setLayoutParams(topParams);

                int bottom = bottomMargin < 0 ? 0 : bottomMargin;
                LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomButton.getLayoutParams();
                // The bottom button also gets a topMargin, so both buttons are positioned by space
                // above them.
                bottomParams.topMargin = bottom;
                bottomButton.setLayoutParams(bottomParams);

                // Runs last, after both margins are applied. setLayoutParams requests a new
                // layout, so this listener can be called again on a later pass.
                ActivityStateChecker.addLayoutListener(activity.rootView, this);
                break;
            }
        }

        return null;
    }

    @Override
    public void onGlobalLayout() {
        handle(687369);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
