/*
 * RecyclerView adapter that shows NoticeItem rows, each with a title, a formatted registration
 * date and a contents code. All RecyclerView callbacks and the public helpers forward to
 * handleAdapterCall with a fixed code. The switch branch is the remainder against a value mixed
 * from MersenneRandom.nextInt(), and unknown remainders go to the parent's call. setNotices must
 * run before rows are bound: binding reads this.notices directly, and only the count tolerates a
 * null list.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter2 extends ItemListAdapter5 {
    public NoticeItemListener itemClickListener;
    /**
     * Backing list. setNotices never stores null here, but the field stays null until setNotices
     * is first called.
     */
    public List<NoticeItem> notices;

    private Object handleAdapterCall(int methodId, Object... args) {
        int callCode = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (callCode) {
            case 5:
                List<NoticeItem> list = this.notices;
                // A missing list counts as zero rows, so RecyclerView can ask for the size before
                // any data arrives.
                return list == null ? 0 : Integer.valueOf(list.size());
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                // Cases 22 and 35 cast the holder to RegisterItemViewHolder and re-enter
                // handleAdapterCall through bindNotice with its own code.
                bindNotice((RegisterItemViewHolder) viewHolder, ((Integer) args[1]).intValue());
                return null;
            case 24:
                // Cases 24 and 36 go through createNoticeViewHolder, which re-enters this switch
                // with its own code.
                return createNoticeViewHolder((ViewGroup) args[0], ((Integer) args[1]).intValue());
            case 35:
                SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) args[0];
                bindNotice((RegisterItemViewHolder) simpleViewHolder2, ((Integer) args[1]).intValue());
                return null;
            case 36:
                return createNoticeViewHolder((ViewGroup) args[0], ((Integer) args[1]).intValue());
            case 37:
                RegisterItemViewHolder paycoNoticeItemViewHolder = (RegisterItemViewHolder) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // A null entry at the position leaves the holder's views untouched.
                if (this.notices.get(intValue) == null) {
                    return null;
                }
                NoticeItem noticeItem = this.notices.get(intValue);
                RegisterItemViewHolder.getTitleView(paycoNoticeItemViewHolder).setText(noticeItem.title);
                paycoNoticeItemViewHolder.registerDateView.setText(StringUtils2.formatDate(noticeItem.regDate));
                // itemCode holds the notice contents on the holder; the contents are not put into
                // any text view here.
                paycoNoticeItemViewHolder.itemCode = noticeItem.contents;
                return null;
            case 38:
                ViewGroup viewGroup = (ViewGroup) args[0];
                int intValue2 = ((Integer) args[1]).intValue();
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.layout_payco_notice_list_item, viewGroup, false);
                RegisterItemViewHolder paycoNoticeItemViewHolder2 = new RegisterItemViewHolder(inflate);
                // The holder's listener wraps this adapter, linking row events back to it.
                paycoNoticeItemViewHolder2.listener = new ResultCallbackAdapter2(this);
                return paycoNoticeItemViewHolder2;
            default:
                // Codes this adapter does not handle are passed on with the reduced callCode, not
                // with the original methodId.
                return super.call(callCode, args);
        }
    }

    public void bindNotice(RegisterItemViewHolder holder, int position) {
        handleAdapterCall(1176647, holder, position);
    }

    @Override
    public void bindItem(SimpleViewHolder2 holder, int position) {
        handleAdapterCall(376065, holder, position);
    }

    @Override
    public SimpleViewHolder2 createItem(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleAdapterCall(48556, parent, viewType);
    }

    public void setNotices(List<NoticeItem> notices) {
        // A null argument becomes an empty list, so later get and size calls never see null.
        if (notices == null) {
            notices = new ArrayList<>();
        }
        this.notices = notices;
        // Every row is redrawn, since the whole list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ((Integer) handleAdapterCall(1140225)).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterCall(157712, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterCall(873384, parent, viewType);
    }

    public RegisterItemViewHolder createNoticeViewHolder(ViewGroup parent, int viewType) {
        return (RegisterItemViewHolder) handleAdapterCall(24298, parent, viewType);
    }

    @Override
    public Object call(int methodId, Object... args) {
        return handleAdapterCall(methodId, args);
    }
}
