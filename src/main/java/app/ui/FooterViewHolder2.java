/*
 * Looks up the footer's progress wrapper, progress bar and description wrapper once by id, so
 * callers can show or hide each part without searching the layout again.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class FooterViewHolder2 extends SimpleViewHolder2 {
    public Context context;
    public View descWrap;
    public ProgressBar progressBar;
    public View progressWrap;

    public FooterViewHolder2(View view, Context context2) {
        super(view);
        this.context = context2;
        this.progressWrap = view.findViewById(ResourceIds6.id.footerProgressWrap);
        // The cast throws ClassCastException if the footerProgress view is not a ProgressBar; an
        // id missing from the layout leaves its field null.
        this.progressBar = (ProgressBar) view.findViewById(ResourceIds6.id.footerProgress);
        this.descWrap = view.findViewById(ResourceIds6.id.footerDescWrap);
    }
}
