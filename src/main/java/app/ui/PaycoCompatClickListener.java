/*
 * On click, rebuilds a color string, parses it with Color.parseColor, makes the status bar
 * translucent and paints both the title menu view and the status bar. dispatch routes reduced code
 * 7872 to onClick.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class PaycoCompatClickListener implements View.OnClickListener {

    public final PaycoCompatNoActionBarActivity activity;

    public PaycoCompatClickListener(PaycoCompatNoActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final PaycoCompatNoActionBarActivity activity = this.activity;

        // 인코딩된 색상 문자열 복원
        final short key = (short) (MaskSeed.value() ^ 0xffff9594);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        // Color.parseColor throws IllegalArgumentException on unrecognised text, in which case
        // none of the steps below run.
        int newColor = Color.parseColor(new String(codePoints, 0, index));

        V5ThemeHelper.setStatusBarTranslucent(activity, true);

        // One parsed int colors both the title menu and the status bar, so the two always match.
        activity.titleMenuView.setBackgroundColor(newColor);
        V5ThemeHelper.setStatusBarColor(activity, newColor);
    }

    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
