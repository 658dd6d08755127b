/*
 * Toggles an event list between expanded and collapsed on each click. runToggle flips the
 * adapter's expanded flag, refreshes the list, and sets the more label text, the count label and
 * the arrow's selected state to match the new mode. Nothing happens when holder.adapter is null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 이벤트 목록 더보기/접기 클릭 리스너.
 */
public class ExpandToggleListener implements View.OnClickListener {
    /**
     * Binder whose adapter owns the expanded flag that the list rows read.
     */
    public final EventListBinder holder;

    public final TextView moreLabel;

    /**
     * Raw list used only for its size when computing the count label.
     */
    public final List items;

    public final TextView countLabel;

    public final ImageView arrowIcon;

    public ExpandToggleListener(EventListBinder rootView, TextView moreLabel, TextView countLabel, List items, ImageView arrowIcon) {
        this.holder = rootView;
        this.moreLabel = moreLabel;
        this.countLabel = countLabel;
        this.items = items;
        this.arrowIcon = arrowIcon;
    }

    private Object runToggle(int command, Object... params) {
        // The case reached depends on a modulus derived from DispatchSeed.seedInt(), not on the
        // literal passed by onClick alone.
        switch (command % (0x586c8949 ^ DispatchSeed.seedInt())) {
            case 7872:
                View view = (View) params[0];
                // Without an adapter the click is ignored and the labels stay as they are.
                if (holder.adapter != null) {
                    if (holder.adapter.expanded) {
                        holder.adapter.expanded = false;
                        // Notify right after flipping the flag so the rows re-bind in the
                        // collapsed mode before the labels change.
                        holder.adapter.notifyDataSetChanged();
                        short labelKey = (short) (OffsetSeed.seedInt() ^ 0xfffffa94);
                        int[] labelChars = new int["".length()];
                        StringCursor labelCursor = new StringCursor("");
                        int labelIndex = 0;
                        while (labelCursor.hasNext()) {
                            int code = labelCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Each character is measured by its ShiftStrategy and raised by
                            // labelKey plus its position before being turned back into a
                            // character.
                            labelChars[labelIndex] = strategy.transform(labelKey + labelIndex + strategy.measure(code));
                            labelIndex++;
                        }
                        moreLabel.setText(new String(labelChars, 0, labelIndex));
                        countLabel.setVisibility(View.VISIBLE);
                        // The count is items.size() minus 2, capped at 3: 7 items give min(3, 5) =
                        // 3, and 4 items give min(3, 2) = 2.
                        countLabel.setText(String.valueOf(Math.min(3, items.size() - 2)));
                        // The arrow is selected in the collapsed state and cleared in the expanded
                        // state.
                        arrowIcon.setSelected(true);
                    } else {
                        holder.adapter.expanded = true;
                        holder.adapter.notifyDataSetChanged();
                        int labelSeed = FlipSeed.seedInt();
                        moreLabel.setText(TextCipher.decodeWithKey("", (short) (~6182 & labelSeed | ~labelSeed & 0x1826)));
                        // GONE removes the count label from layout while the list is expanded.
                        countLabel.setVisibility(View.GONE);
                        arrowIcon.setSelected(false);
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        runToggle(747802, view);
    }

    public Object dispatch(int command, Object... params) {
        return runToggle(command, params);
    }
}
