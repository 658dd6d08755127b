/*
 * View holder for a list footer that keeps a progress wrap and bar, an empty-state wrap with its
 * message text, and the Context handed in, so binding code can switch between loading and empty
 * states.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FooterViewHolder6 extends SimpleViewHolder2 {
    public Context context;
    public TextView msgText;
    public View emptyWrap;
    public ProgressBar progress;
    public View wrap;

    public FooterViewHolder6(View view, Context context) {
        super(view);
        // The context is stored separately from the item view and given by the caller, so it may
        // differ from the view's own context.
        this.context = context;
        this.wrap = view.findViewById(ResourceIds6.id.footerProgressWrap);
        this.progress = (ProgressBar) view.findViewById(ResourceIds6.id.footerProgress);
        this.emptyWrap = view.findViewById(ResourceIds6.id.footerEmptyWrap);
        this.msgText = (TextView) view.findViewById(ResourceIds6.id.footerMsgTxt);
    }
}
