/*
 * A ViewBuilder that makes a DotTextView styled from the public fields on this object. buildView
 * and createBareView both send an id to the private buildView(int, Object...), which picks a case
 * by id modulo a value from MersenneRandom.nextInt. One case creates an unstyled DotTextView.
 * Another takes super.createBareView() and applies text, color and size, and turns off font
 * padding on both inner text views. Any unmatched case is handed to ViewBuilder.dispatch.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.milevo.payapp.widget.DotTextView;

/**
 * Common dot text builder.
 *
 * @see {@link DotTextView}
 */
public class DotTextPanel extends ViewBuilder {

    public String text;
    /**
     * Passed to setTextSize, so it is read in scaled pixels, which is that method's default unit.
     */
    public float textSize = 12f;
    public int textColor = Color.BLACK;
    public int minLines = 0;
    public int maxLines = 3;

    public DotTextPanel(Context context) {
        super(context);
    }

    private Object buildView(int _builderId, Object... args) {
        int builderCase = _builderId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (builderCase) {
            case 2:
                DotTextView textView = new DotTextView(context);

                return textView;
            case 1:
                DotTextView dotTextView = (DotTextView) super.createBareView();

                dotTextView.setText(text);
                dotTextView.setTextColor(textColor);
                dotTextView.setTextSize(textSize);
                dotTextView.dotTxt.setIncludeFontPadding(false);
                dotTextView.dotAreaTxt.setIncludeFontPadding(false);
                return dotTextView;
        }
        // The parent receives the already reduced case number, not the original id.
        return super.dispatch(builderCase, args);
    }

    @Override
    public View buildView() {
        return (View) this.buildView(157692);
    }

    @Override
    public View createBareView() {
        return (View) this.buildView(836971);
    }

    @Override
    public Object dispatch(int _builderId, Object... args) {
        return this.buildView(_builderId, args);
    }
}
