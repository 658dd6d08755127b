/*
 * RecyclerView adapter for membership event banners. The three adapter callbacks forward to
 * dispatch, which counts the items, binds an EventBannerHolder at a position, or inflates a new
 * holder. The header title and footer text are kept alongside the list.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 멤버십 이벤트 어댑터
 */
public class MembershipEventAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public String headerTitle;
    public String footerText;
    public List<EventBanner2> items;

    public MembershipEventAdapter2(Context context, List<EventBanner2> items, String headerTitle, String footerText) {
        this.context = context;
        this.items = items;
        this.headerTitle = headerTitle;
        this.footerText = footerText;
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch ( 0xA5D75 );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        dispatch ( 0xBD9E, holder, position );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)
                dispatch ( 0x11C4D8, parent, viewType );
    }


    public Object dispatch (int id, Object... args ){

        // Each branch is chosen by the id's remainder against a divisor mixed with
        // MersenneRandom.nextInt(); unmatched remainders return null.
        switch (id%(0x0586C8949 ^ MersenneRandom.nextInt())) {

            case 5:
                // A null list counts as zero rows instead of failing.
                return items == null? 0 : items.size();

            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1] ;

                // Binding is left to the static EventBannerHolder.bindBanner, so the holder must
                // be one built by the create branch or the cast fails.
                EventBannerHolder.bindBanner((EventBannerHolder) holder, position);
                return null;

            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1] ;
                // Inflating with the parent but with attachToRoot false gives the row the parent's
                // layout params and leaves attaching it to RecyclerView. Every viewType gets this
                // same layout.
                return new EventBannerHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_event_view, parent, false));

        }

        return null;

    }

}
