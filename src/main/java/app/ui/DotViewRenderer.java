/*
 * Single-method interface that receives a DotTextView to render; implementations decide what is
 * drawn.
 */
package app.ui;

import com.milevo.payapp.widget.DotTextView;

public interface DotViewRenderer {
    void renderDots(DotTextView dotTextView);
}
