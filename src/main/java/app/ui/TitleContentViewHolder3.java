/*
 * RecyclerView row holder for a PointCardIssuanceAdapter that finds the title and content
 * TextViews once, when the holder is created, so binding code can reuse them for every bind.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleContentViewHolder3 extends RecyclerView.ViewHolder {
    public final PointCardIssuanceAdapter owner;
    public TextView titleView;
    public TextView contentView;

    public TitleContentViewHolder3(PointCardIssuanceAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // Lookups happen once per holder; findViewById returns null when the inflated row has no
        // view with that id, and the field then stays null.
        this.titleView = (TextView) itemView.findViewById(R.id.title_view);
        this.contentView = (TextView) itemView.findViewById(R.id.content_view);
    }

    /**
     * Static accessor that takes the holder explicitly; invokeStatic reaches it with the holder in
     * args[0].
     */
    public static TextView getTitleView(TitleContentViewHolder3 holder) {
        return holder.titleView;
    }

    // Routes a numeric call code to the static member it stands for.
    public static Object invokeStatic(int code, Object... args) {
        // Code 43 returns the holder's title view; every other remainder returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return getTitleView((TitleContentViewHolder3) args[0]);
            default:
                return null;
        }
    }
}
