package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.widget.DisplayListLayoutView;

/**
 * 전체 이력목록 생성시 뷰 홀더
 */
public class HistoryViewHolder extends BaseViewHolder {
    public StepCallback listener;
    public TextView cancelDateText, nameText, namePostText, amountText, phoneNumText, dateText;
    public DisplayListLayoutView descriptionList;
    public TextView bottomOneBtnText;
    public View bottomOneBtn, reserveBadge;

    public HistoryViewHolder(View convertView, boolean includeChild, final StepCallback callback) {
        super(convertView, includeChild);
        listener = callback;
        cancelDateText = (TextView) convertView.findViewById(ResourceIds.id.cancelDateTxt);
        nameText = (TextView) convertView.findViewById(ResourceIds.id.nameTxt);
        namePostText = (TextView) convertView.findViewById(ResourceIds.id.namePostTxt);
        amountText = (TextView) convertView.findViewById(ResourceIds.id.amountTxt);
        phoneNumText = (TextView) convertView.findViewById(ResourceIds.id.phoneNumTxt);
        dateText = (TextView) convertView.findViewById(ResourceIds.id.dateTxt);
        descriptionList = (DisplayListLayoutView) convertView.findViewById(ResourceIds.id.descTxtList);

        bottomOneBtnText = (TextView) convertView.findViewById(ResourceIds.id.bottomOneBtnTxt);
        bottomOneBtn = convertView.findViewById(ResourceIds.id.bottomOneBtn);
        reserveBadge = convertView.findViewById(ResourceIds.id.reserveBadge);
        bottomOneBtn.setOnClickListener(new PresenterClickListener(this));
    }


}
