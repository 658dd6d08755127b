/*
 * RecyclerView adapter for home shortcut items. It creates a row holder from the
 * app_home_shortcut_item layout, binds each position to the matching AppHomeShortcutItem, and
 * counts rows as the size of mValues, or zero when it is null. setItems stores ButtonState values
 * and copies each value into the badge count of the shortcut with the same sequence id, then
 * refreshes the whole list. Most overrides and helpers go through dispatch, which picks a case by
 * the code modulo a DispatchSeed-derived value.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.List;

public class ShortcutAdapter2 extends RecyclerView.Adapter {
    public static final String TAG;
    /**
     * Last list given to setItems, stored even when mValues is null.
     */
    public List<ButtonState> items;
    public HomeItemClickListener listener;
    public Context mContext;
    /**
     * Shortcuts backing the rows. This may be null, which counting, binding and badge updates
     * treat as having no items.
     */
    public List<AppHomeShortcutItem> mValues;

    private void updateBadge(ButtonState buttonState) {
        dispatch(970441, buttonState);
    }

    public void bindItem(ShortcutViewHolder3 holder, int i) {
        dispatch(873397, holder, Integer.valueOf(i));
    }

    public HomeItemClickListener getListener() {
        return (HomeItemClickListener) dispatch(715706, new Object[0]);
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(291125, new Object[0])).intValue();
    }

    public ShortcutAdapter2(Context context, List<AppHomeShortcutItem> list) {
        this.mContext = context;
        this.mValues = list;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 5:
                List<AppHomeShortcutItem> list = this.mValues;
                // Example: a null list gives 0 rows, and a list of 5 gives 5.
                return list == null ? Integer.valueOf(0) : Integer.valueOf(list.size());
            case 22:
                // The holder is cast to ShortcutViewHolder3, so it must come from the creation
                // case.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                bindItem((ShortcutViewHolder3) viewHolder, intValue);
                return null;
            case 24:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // Passing false for attachToRoot lets RecyclerView attach the row view itself.
                return new ShortcutViewHolder3(this, LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.app_home_shortcut_item, viewGroup, false));
            case 36:
                return this.listener;
            case 37:
                ShortcutViewHolder3 holder = (ShortcutViewHolder3) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // -1 is RecyclerView.NO_POSITION, so binding is skipped for it.
                if (intValue2 == -1) {
                    return null;
                }
                List<AppHomeShortcutItem> list2 = this.mValues;
                if (list2 == null) {
                    return null;
                }
                // The position must lie within mValues, or get throws IndexOutOfBoundsException.
                holder.setShortcutItem(list2.get(intValue2));
                return null;
            case 41:
                ButtonState buttonState = (ButtonState) objArr[0];
                List<AppHomeShortcutItem> list3 = this.mValues;
                if (list3 != null && list3.size() > 0) {
                    int i3 = 0;
                    // The linear scan stops at the first shortcut whose mSeqId matches, so later
                    // duplicates keep their old badge, and a state with no match changes nothing.
                    // Example: a state for id 3 against shortcuts 1, 3, 5 updates only shortcut 3.
                    while (i3 < this.mValues.size()) {
                        AppHomeShortcutItem item = this.mValues.get(i3);
                        if (item.mSeqId == buttonState.buttonId.getSeqId()) {
                            item.mBadgeCount = buttonState.value;
                            return null;
                        }
                        i3++;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public List<ButtonState> getItems() {
        return this.items;
    }

    public List<AppHomeShortcutItem> getShortcuts() {
        return this.mValues;
    }

    public void setItems(List<ButtonState> list) {
        this.items = list;
        // With no shortcuts, the list is kept but no badge is applied and no refresh is sent.
        if (this.mValues == null) {
            return;
        }
        int i = 0;
        // The list must be non-null here, since its size is read.
        while (i < list.size()) {
            updateBadge(list.get(i));
            i++;
        }
        // A single full refresh is sent after all badges have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(521612, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(594394, viewGroup, Integer.valueOf(i));
    }

    public Object compute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    static {
        // TAG is decoded once at class load. Each code point is lowered by (position * step + key)
        // XORed with the key-table entry, using a key and step derived from ValueSeed.
        short key = (short) (ValueSeed.value() ^ 0xffffad8a);
        short step = (short) (ValueSeed.value() ^ 0xffffe1eb);
        int[] iArr = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasMore()) {
            int codePoint = reader.read();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int value = mapper.toValue(codePoint);
            short s = KeyTable.keys[i % KeyTable.keys.length];
            iArr[i] = mapper.fromValue(value - ((i * step + key) ^ s));
            i++;
        }
        TAG = new String(iArr, 0, i);
    }
}
