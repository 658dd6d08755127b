/*
 * Adapter for membership event items that shows at most collapsedCount rows, or expandedCount rows
 * when expanded is set, binding each EventInfo3 image into an EventViewHolder. Every overridden
 * adapter hook passes a type code and packed arguments to handleAdapter. Codes it does not handle
 * fall through to the superclass dispatch. Several hooks are no-ops or return null, false or 0,
 * and setVisibleRange changes both row caps.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.PaycoApplication;

public class MembershipEventAdapter extends PaymentItemAdapter {
   /**
    * Row cap while collapsed; getItemCount returns the smaller of this cap and the backing list
    * size.
    */
   public int collapsedCount = 2;
   /**
    * Row cap while expanded.
    */
   public int expandedCount = 5;
   /**
    * Decides which cap getItemCount applies.
    */
   public boolean expanded = false;
   public Activity activity;
   public String eventTitle;
   public String eventDescription;
   public MembershipInfo4 listener2;
   public static final String DEFAULT_TAG;

   public MembershipEventAdapter(Activity activity, MembershipInfo4 listener2) {
      this.activity = activity;
      this.listener2 = listener2;
   }

   private Object handleAdapter(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      int index = type % (0x586c8949 ^ seed);
      switch (index) {
         case 5:
            int count = super.getItemCount();
            // For example, with 7 items, collapsed shows 2 and expanded shows 5; with 1 item, both
            // show 1.
            return this.expanded ? Math.min(count, this.expandedCount) : Math.min(count, this.collapsedCount);
         case 38:
            ((Integer)args[0]).intValue();
            // Every position reports view type 0, so all rows share one holder type.
            return 0;
         case 41:
            SimpleViewHolder2 viewHolder = (SimpleViewHolder2)args[0];
            int position = (Integer)args[1];
            EventViewHolder eventViewHolder = (EventViewHolder)viewHolder;
            // position must be within items, and every item is cast to EventInfo3, so the list
            // must hold only that type.
            EventInfo3 eventInfo = (EventInfo3)this.items.get(position);
            String imageUrl = eventInfo.eventImgUrl;
            // A row without an image URL hides its wrapper, and the click listener is attached
            // only when an image is loaded.
            if (!TextUtils.isEmpty(imageUrl)) {
               ImageLoader2.getInstance().loadImageSimple(PaycoApplication.instance, eventViewHolder.imageView, imageUrl);
               eventViewHolder.imageView.setOnClickListener(new ResultClickListener2(eventViewHolder, eventInfo));
            } else {
               eventViewHolder.wrapper.setVisibility(View.GONE);
            }
            break;
         case 42: {
            SimpleViewHolder2 holder = (SimpleViewHolder2)args[0];
            ((Integer)args[1]).intValue();
            break;
         }
         case 43: {
            SimpleViewHolder2 holder = (SimpleViewHolder2)args[0];
            ((Integer)args[1]).intValue();
            break;
         }
         case 44:
            ViewGroup parent = (ViewGroup)args[0];
            ((Integer)args[1]).intValue();
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.membership_detail_renewal_contents_event_item, parent, false);
            return new EventViewHolder(this, view);
         case 45:
            parent = (ViewGroup)args[0];
            ((Integer)args[1]).intValue();
            return null;
         case 46:
            parent = (ViewGroup)args[0];
            ((Integer)args[1]).intValue();
            return null;
         case 50:
            return false;
         case 51:
            return false;
         case 52:
            int collapsed = (Integer)args[0];
            int expanded = (Integer)args[1];
            // The caps are stored as given and take effect on the next getItemCount. No notify is
            // sent here, so the caller has to refresh the list for the change to show.
            this.collapsedCount = collapsed;
            this.expandedCount = expanded;
            break;
         case 1077:
            break;
         case 6138:
            RecyclerView recyclerView = (RecyclerView)args[0];
            ((Integer)args[1]).intValue();
            ((Integer)args[2]).intValue();
            break;
         default:
            // Unmatched codes are passed on with the reduced index, not the original type code.
            return super.dispatch(index, args);
      }

      return null;
   }

   public Object invoke(int type, Object... args) {
      return this.handleAdapter(type, args);
   }

   @Override
   public boolean isReversed() {
      return (Boolean)this.handleAdapter(679330);
   }

   @Override
   public int getItemTypeKey(int position) {
      return (Integer)this.handleAdapter(1043218, position);
   }

   @Override
   public int getItemCount() {
      return (Integer)this.handleAdapter(1164485);
   }

   @Override
   public boolean isHeaderEnabled() {
      return (Boolean)this.handleAdapter(1128141);
   }

   @Override
   public void bindItems(SimpleViewHolder2 holder, int position) {
      this.handleAdapter(521631, holder, position);
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      this.handleAdapter(697548, recyclerView, dx, dy);
   }

   public void setVisibleRange(int collapsed, int expanded) {
      this.handleAdapter(594422, collapsed, expanded);
   }

   @Override
   public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
      this.handleAdapter(424592, holder, position);
   }

   @Override
   public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
      return (SimpleViewHolder2)this.handleAdapter(1079616, parent, viewType);
   }

   @Override
   public void bindHeader(SimpleViewHolder2 holder, int position) {
      this.handleAdapter(436723, holder, position);
   }

   @Override
   public void onRefreshStart() {
      this.handleAdapter(425627);
   }

   @Override
   public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
      return (SimpleViewHolder2)this.handleAdapter(764235, parent, viewType);
   }

   @Override
   public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
      return (SimpleViewHolder2)this.handleAdapter(909794, parent, viewType);
   }

   static {
      // DEFAULT_TAG is built at class load by StringTransformer, with a key mixed from
      // OffsetSource. (~mask & key | ~key & mask) is key XOR mask.
      int mask = 0x4bdcbf7c ^ 0x4bdc9a15;
      int key = OffsetSource.value();
      DEFAULT_TAG = StringTransformer.transform("", (short)(~mask & key | ~key & mask));
   }
}
