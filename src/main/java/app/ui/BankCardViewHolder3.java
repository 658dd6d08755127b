/*
 * Holds the views of one bank card list row, looked up once when the holder is built so binding
 * code can reuse them without searching the row again.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * <pre>
 * 은행 카드 view holder 클래스
 * </pre>
 */
public class BankCardViewHolder3 extends SimpleViewHolder2 {
    /**
     * 은행카드
     */
    public View cardFrame;
    /**
     * 출금 frame
     */
    public View withdrawFrame;
    /**
     * 카드 frame wrap
     */
    public View cardFrameWrap;
    /**
     * 선택 radio button
     */
    public CheckBox radioButton;
    /**
     * 은행 이름
     */
    public TextView bankTitle;

    public BankCardViewHolder3(View itemView) {
        super(itemView);

        // findViewById returns null when the row layout lacks an id, so any later use of that
        // field fails.
        cardFrame = itemView.findViewById(ResourceIds6.id.frame_card);
        withdrawFrame = itemView.findViewById(ResourceIds6.id.frame_withdraw);
        cardFrameWrap =  itemView.findViewById(ResourceIds6.id.frame_card_wrap);
        // These casts throw ClassCastException if the layout gives these ids a different view
        // type.
        radioButton = (CheckBox) itemView.findViewById(ResourceIds6.id.radioBtn);
        bankTitle = (TextView) itemView.findViewById(ResourceIds6.id.bankTitle);
    }
}
