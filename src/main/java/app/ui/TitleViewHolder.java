/*
 * Row holder for a title in the certification list. It keeps the adapter that created it and looks
 * up the title TextView once in the constructor, so binding can reuse that view.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

public class TitleViewHolder extends ItemViewHolder40 {
    public TextView titleView;
    public final CertificationBlockChainAdapter parent;

    public TitleViewHolder(CertificationBlockChainAdapter blockChainAdapter, View itemView) {
        super(blockChainAdapter, itemView);
        this.parent = blockChainAdapter;
        this.titleView = (TextView) itemView.findViewById(R.id.title_view);
    }
}
