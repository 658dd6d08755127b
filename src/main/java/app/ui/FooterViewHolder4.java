/*
 * Holds a list's footer row, looking up its progress area, progress bar, empty-state area and
 * message text once in the constructor so binding code can toggle them without repeated
 * findViewById calls.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 맨아래 xml. 빈 리스트 표시를 위함
 */
public class FooterViewHolder4 extends SimpleViewHolder2 {
    public Context context;
    public View progressWrap;
    public ProgressBar progressBar;
    public View emptyWrap;
    public TextView messageText;

    public FooterViewHolder4(View v, Context context) {
        super(v);
        this.context = context;
        // findViewById returns null for an id missing from the inflated footer layout, so any of
        // these fields can be null.
        progressWrap = v.findViewById(AppResources5.id.footerProgressWrap);
        progressBar = v.findViewById(AppResources5.id.footerProgress);
        emptyWrap = v.findViewById(AppResources5.id.footerEmptyWrap);
        messageText = v.findViewById(AppResources5.id.footerMsgTxt);
    }
}
