/*
 * Reacts to a DotTextView when renderDots passes it through a private router. On the matching
 * branch, the router reads the view's text and builds a comparison string by transforming a source
 * string one code point at a time. If the text contains that string, it opens a detail dialog on
 * the stored activity using four labels taken from settings. A null view does nothing.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.widget.DotTextView;

public class DotTextClickHandler implements DotViewRenderer {


    public final StampCouponBinder presenter;


    public final MembershipInfo4 settings;
    public final Activity activity;

    public DotTextClickHandler(StampCouponBinder presenter, Activity activity, MembershipInfo4 settings) {
        this.presenter = presenter;
        this.activity = activity;
        this.settings = settings;
    }

    // 호출 코드에 따라 처리를 분기한다.
    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 468: {
                DotTextView dotTextView = (DotTextView) args[0];
                // A null view is skipped, and route still returns null.
                if (dotTextView != null) {
                    String textContent = dotTextView.getText();

                    // 비교할 문구를 복호화한다.
                    short seed = (short) (KeyTable.getIntValue() ^ 0x5777);
                    // The array is sized from the source string's length, but only the first index
                    // entries, one per code point, form the result.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short shift = KeyArray.values[index % KeyArray.values.length];
                        // Each code point is shifted by a KeyArray entry, chosen cyclically by
                        // position and XORed with twice the seed plus the position, and then
                        // mapped back through its codec.
                        codes[index] = codec.fromKey((shift ^ (seed + seed + index)) + codec.toKey(codePoint));
                        index++;
                    }

                    if (textContent.contains(new String(codes, 0, index))) {
                        // The dialog uses the activity and the settings fixed at construction, not
                        // anything from the view.
                        ActivityLauncher7.showDetailDialog(activity, settings.firstLabel, settings.secondLabel,
                                settings.thirdLabel, settings.fourthLabel);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void renderDots(DotTextView dotTextView) {
        route(619098, dotTextView);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
