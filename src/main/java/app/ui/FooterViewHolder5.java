/*
 * View holder for a list footer; its progress wrapper and ProgressBar are looked up once, in the
 * constructor.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ProgressBar;

public class FooterViewHolder5 extends SimpleViewHolder2 {

    public View footerWrap;
    public ProgressBar footerProgress;

    public FooterViewHolder5(View footer) {
        super(footer);
        footerWrap = footer.findViewById(R.id.footerProgressWrap);
        footerProgress = (ProgressBar) footer.findViewById(R.id.footerProgress);
    }
}
