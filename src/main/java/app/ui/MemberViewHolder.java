/*
 * Recycler row holder for member settings. It looks up the row's check box and member name text
 * once, at construction, so binding code can reach them without further findViewById calls.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  멤버 설정 Holder
 */
public class MemberViewHolder extends RecyclerView.ViewHolder {
    public final KickoffMembersAdapter adapter;
    public CheckBox checkBox;
    public TextView memberName;

    public MemberViewHolder(KickoffMembersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        checkBox = itemView.findViewById(R.id.checkbox);
        memberName = itemView.findViewById(R.id.member_name_textview);
    }
}
