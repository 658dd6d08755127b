/*
 * Shows meal ticket launching menus in a RecyclerView. Each row inflates the launching menu item
 * layout into a MealTicketLaunchingMenuViewHolder, and binding passes the menu at that position to
 * the holder. The list is held by reference, so changes to it appear once the adapter is notified.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

import java.util.List;

public class MealTicketLaunchingMenuAdapter extends RecyclerView.Adapter {
    public static final String TAG;
    public Context context;
    public List<MealTicketLaunchingMenu> menus;
    public MealTicketListener listener;

    public int launchingBackgroundRes = R.drawable.circle_background;
    public int launchingColorRes = R.color.payco_red;

    static {
        // The mask is combined with RuntimeSeed, so TAG is fixed once at class load.
        int mask = (~1277207316 & 0x1557d0ad | ~358076589 & 0x4c20a314) ^ 0xa688f995;
        int seed = RuntimeSeed.value();
        TAG = LabelDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public MealTicketLaunchingMenuAdapter(Context context, List<MealTicketLaunchingMenu> menus) {
        this.context = context;
        this.menus = menus;
    }

    /**
     * Returns null until some code assigns the public listener field; the constructor does not set
     * it.
     */
    public MealTicketListener getListener() {
        return listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; attaching
        // here would throw.
        View view = inflater.inflate(R.layout.meal_ticket_home_launching_menu_item, parent, false);
        return new MealTicketLaunchingMenuViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        onBindItem((MealTicketLaunchingMenuViewHolder) holder, position);
    }

    public void onBindItem(MealTicketLaunchingMenuViewHolder holder, int position) {
        // Skips -1, RecyclerView's NO_POSITION, which menus.get would reject with an index error.
        if (position == -1) {
            return;
        }
        holder.setMenu(menus.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing rather than failing before
        // menus are supplied.
        return menus == null ?  0 : menus.size();
    }

    public Object dispatch(int id, Object... args) {
        // Routes 5, 22, 24, 34 and 35 to the adapter methods, unboxing Integer positions and view
        // types.
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 5:
                return getItemCount();
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34:
                return getListener();
            case 35:
                onBindItem((MealTicketLaunchingMenuViewHolder) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
