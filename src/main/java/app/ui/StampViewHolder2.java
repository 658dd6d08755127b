/*
 * Row holder for a stamp list. It keeps the owning StampAdapter and looks up the background view
 * and the stamp image once, when the row is created.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;

public class StampViewHolder2 extends SimpleViewHolder2 {
    public View background;
    public ImageView stamp;
    public final StampAdapter stampAdapter;

    public StampViewHolder2(StampAdapter adapter, View itemView) {
        super(itemView);
        this.stampAdapter = adapter;
        this.background = itemView.findViewById(R.id.view_bg);
        this.stamp = (ImageView) itemView.findViewById(R.id.img_stamp);
    }
}
