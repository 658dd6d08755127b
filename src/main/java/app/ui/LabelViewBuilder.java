/*
 * Builder whose public fields are set first and then read once by buildView to configure a fresh
 * TextView in the builder's inherited context.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * 키-값 목록에 넣는 한 줄 라벨(TextView)을 만든다.
 */
public class LabelViewBuilder extends ViewBuilder {
    public String text;
    public int textColor;
    public float textSize;
    public int textStyle;
    public int gravity;
    public float lineSpacing;

    public LabelViewBuilder(Context context) {
        super(context);
    }

    @Override
    public View buildView() {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        // The size is read as dp, so it scales with screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTypeface(null, textStyle);
        textView.setGravity(gravity);
        // Extra spacing is given in dp and converted to pixels by density; for example, 4 at
        // density 3.0 adds 12 px per line, while 0 or less keeps the default.
        if (lineSpacing > 0) {
            float density = context.getResources().getDisplayMetrics().density;
            textView.setLineSpacing(lineSpacing * density, 1.0f);
        }
        return textView;
    }
}
