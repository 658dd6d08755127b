/*
 * Binds bank entries to the rows of a RecyclerView list that has no header or footer and a single
 * content view type. The constructor works out two text colors once. For each, it shifts the code
 * points of an embedded string by an offset based on a key and parses the result with
 * Color.parseColor. Binding then picks one of these colors per row. For each row the binder sets
 * the name, a circular icon, a badge, the selected state and the highlight state. Every branch
 * sets visibility itself, so a recycled row keeps no visibility from its previous item.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.PaycoApplication;

/** List adapter for the bank items of the draw bank list widget. */
public final class DrawBankListAdapter extends BaseListAdapter {
    public final int normalTextColor;
    public final int highlightTextColor;

    public DrawBankListAdapter() {
        // decode the normal text color
        short normalKey = (short) (KeySourceAlpha.get() ^ 0x78a9);
        int[] normalCodePoints = new int["jyz{|}~".length()];
        CodePointIterator normalIterator = new CodePointIterator("jyz{|}~");
        int normalLength = 0;
        while (normalIterator.hasNext()) {
            int codePoint = normalIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each value moves down by twice the key plus its index, so each character's offset is
            // one more than the last. The arithmetic runs on codec.toValue of the code point, and
            // the result goes back through codec.fromValue.
            normalCodePoints[normalLength] = codec.fromValue(codec.toValue(codePoint) - (normalKey + normalKey + normalLength));
            normalLength++;
        }
        // Only the first normalLength entries form the string. Color.parseColor throws
        // IllegalArgumentException for text it does not recognise, which would make the
        // constructor fail.
        normalTextColor = Color.parseColor(new String(normalCodePoints, 0, normalLength));

        // decode the highlight text color
        short highlightKey = (short) (KeySourceBeta.get() ^ 0x5d33);
        int[] highlightCodePoints = new int["".length()];
        CodePointIterator highlightIterator = new CodePointIterator("");
        int highlightLength = 0;
        while (highlightIterator.hasNext()) {
            int codePoint = highlightIterator.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Unlike the normal color, here the key plus the index is added to each value instead
            // of being subtracted.
            highlightCodePoints[highlightLength] = codec.fromValue(highlightKey + highlightLength + codec.toValue(codePoint));
            highlightLength++;
        }
        highlightTextColor = Color.parseColor(new String(highlightCodePoints, 0, highlightLength));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public int getContentViewType(int position) {
        return 0;
    }

    @Override
    public void onBindContentViewHolder(BaseListViewHolder viewHolder, int position) {
        // Both casts assume the holder came from onCreateContentViewHolder and that the list holds
        // DrawBankItem objects.
        DrawBankViewHolder holder = (DrawBankViewHolder) viewHolder;
        DrawBankItem item = (DrawBankItem) getItem(position);
        holder.nameText.setText(item.name);
        // A new oval background with clip-to-outline crops the icon container and its image to a
        // circle.
        holder.iconContainer.setBackground(new ShapeDrawable(new OvalShape()));
        holder.iconContainer.setClipToOutline(true);
        ImageLoadManager.getInstance().load((Context) PaycoApplication.instance, holder.iconImage, item.iconUrl);
        // A badge URL takes priority over the partner flag. The bundled partner badge shows only
        // when no URL is set.
        if (TextUtils.isEmpty(item.badgeUrl)) {
            if (item.isPartner) {
                holder.badgeImage.setVisibility(View.VISIBLE);
                holder.badgeImage.setBackgroundResource(AppR.drawable.bedge_partner);
            } else {
                holder.badgeImage.setVisibility(View.GONE);
            }
        } else {
            holder.badgeImage.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().load((Context) PaycoApplication.instance, holder.badgeImage, item.badgeUrl);
        }
        // Selection switches the name between bold and default and shows or hides the check icon.
        if (item.isSelected) {
            holder.nameText.setTypeface(Typeface.DEFAULT_BOLD);
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTypeface(Typeface.DEFAULT);
            holder.checkIcon.setVisibility(View.GONE);
        }
        // The early return keeps the highlight color from being overwritten by the normal color
        // set below.
        if (item.isHighlighted) {
            ((View) holder.highlightView).setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(highlightTextColor);
            return;
        }
        ((View) holder.highlightView).setVisibility(View.GONE);
        holder.nameText.setTextColor(normalTextColor);
    }

    @Override
    public void onBindHeaderViewHolder(BaseListViewHolder viewHolder, int position) {
    }

    @Override
    public BaseListViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(BaseListViewHolder viewHolder, int position) {
    }

    @Override
    public BaseListViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppR.layout.widget_draw_bank_list_view_item, parent, false);
        // isSelectable() returns false here, so every holder is created non-selectable. The click
        // handler gets this adapter.
        return new DrawBankViewHolder(view, isSelectable(), new DrawBankClickHandler(this));
    }

    @Override
    public void onDataUpdated() {
    }

    @Override
    public BaseListViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onListScrolled(RecyclerView view, int dx, int dy) {
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    public final int getHighlightTextColor() {
        return highlightTextColor;
    }

    public final int getNormalTextColor() {
        return normalTextColor;
    }
}
