/*
 * RecyclerView holder that looks up the edit_text view once at creation and attaches a click
 * listener that is given both this holder and the owning GiftPastAdapter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EditTextViewHolder
extends RecyclerView.ViewHolder {
    public final GiftPastAdapter presenter;
    public TextView editText;

    public EditTextViewHolder(GiftPastAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;
        this.editText = (TextView) view.findViewById(R.id.edit_text);
        this.editText.setOnClickListener(new EditTextClickListener(this, presenter));
    }
}
