/*
 * Binds the recent-account rows of a receiver selection list, showing each receiver's name and
 * display account. It hides the bottom bar on the row just before typeBase. Every overridden hook
 * forwards a fixed selector to dispatchBind, which reduces it modulo a value from
 * MersenneRandom.nextInt(). The cases here cover item creation and binding, while the header,
 * divider, flag and scroll cases return null, 0 or false. Any unmatched remainder is passed on to
 * PaymentItemAdapter.dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class RecentAccountSelectAdapter
extends PaymentItemAdapter {
    /**
     * The result stays null for cases that set nothing.
     */
    private Object dispatchBind(int n, Object ... args) {
        Object object = null;
        // On a miss, the reduced key rather than n is forwarded to the parent's dispatch.
        int key = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 38: {
                ((Integer)args[0]).intValue();
                // A boxed 0 is returned for every position, giving all items one type key.
                object = 0;
                break;
            }
            case 41: {
                SimpleViewHolder2 holder = (SimpleViewHolder2)args[0];
                int position = (Integer)args[1];
                // Holders reaching this case must be AccountViewHolder4, or the cast throws
                // ClassCastException.
                AccountViewHolder4 accountViewHolder = (AccountViewHolder4)holder;
                // getItemForPosition must return a ReceiverSearchMyList for this position.
                ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList)this.getItemForPosition(position);
                accountViewHolder.nameText.setText(receiverSearchMyList.receiverName);
                accountViewHolder.accountText.setText(receiverSearchMyList.bankDisplayInfo.displayAccountInfo);
                // (t & ~0) is t and (t | 0xFFFFFFFF) is -1, so with typeBase 5 only position 4
                // matches.
                int typeBase = this.getTypeBase();
                // The row at typeBase - 1 hides its bottom bar.
                if ((typeBase & ~0) + (typeBase | 0xFFFFFFFF) == position) {
                    // 4 is View.INVISIBLE, so the bar keeps its space; the 0 used on other rows is
                    // View.VISIBLE.
                    accountViewHolder.bottomBar.setVisibility(4);
                    break;
                }
                accountViewHolder.bottomBar.setVisibility(0);
                break;
            }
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
            case 44: {
                ViewGroup viewGroup = (ViewGroup)args[0];
                ((Integer)args[1]).intValue();
                // Inflated without attaching, because RecyclerView adds the row itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_recent_account_select_dialog_item, viewGroup, false);
                // The holder receives the header flag and a ReceiverListCallback bound to this
                // adapter.
                object = new AccountViewHolder4(view, this.isHeaderEnabled(), new ReceiverListCallback(this));
                break;
            }
            case 45: {
                ViewGroup viewGroup = (ViewGroup)args[0];
                ((Integer)args[1]).intValue();
                object = null;
                break;
            }
            case 46: {
                ViewGroup viewGroup = (ViewGroup)args[0];
                ((Integer)args[1]).intValue();
                object = null;
                break;
            }
            case 50: {
                // Both flag queries answer false.
                object = false;
                break;
            }
            case 51: {
                object = false;
                break;
            }
            // Refresh-start and scroll events do nothing here.
            case 1077: {
                break;
            }
            case 6138: {
                RecyclerView recyclerView = (RecyclerView)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                break;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
        return object;
    }

    @Override
    public boolean isReversed() {
        return (Boolean)this.dispatchBind(376080, new Object[0]);
    }

    @Override
    public int getItemTypeKey(int n) {
        return (Integer)this.dispatchBind(436718, n);
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        this.dispatchBind(266901, holder, position);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        this.dispatchBind(97082, holder, position);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup viewGroup, int n) {
        return (SimpleViewHolder2)this.dispatchBind(861276, viewGroup, n);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        this.dispatchBind(109213, holder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup viewGroup, int n) {
        return (SimpleViewHolder2)this.dispatchBind(133474, viewGroup, n);
    }

    @Override
    public void onRefreshStart() {
        this.dispatchBind(449887, new Object[0]);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup viewGroup, int n) {
        return (SimpleViewHolder2)this.dispatchBind(861275, viewGroup, n);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.dispatchBind(661158, recyclerView, dx, dy);
    }

    @Override
    public boolean isHeaderEnabled() {
        return (Boolean)this.dispatchBind(109221, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchBind(n, args);
    }
}
