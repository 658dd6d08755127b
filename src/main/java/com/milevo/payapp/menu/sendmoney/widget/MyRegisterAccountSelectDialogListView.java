package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

import app.ui.AccountItem2;
import app.ui.AccountSelectForwarder;
import app.ui.AccountSelectItemListener;
import app.ui.AccountSelectListListener;
import app.ui.AccountSelectListener;
import app.ui.AppUtils2;
import app.ui.BankItemSelectListener;
import app.ui.PcgRandom;
import app.ui.ReceiverSelectListener3;
import app.ui.RefundFormData;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.util.ArrayList;
import java.util.List;

public class MyRegisterAccountSelectDialogListView extends AccountSendBaseSelectDialogListView {
    public MyRegisterAccountSelectDialogListView(Context context) {
        super(context);
    }

    public MyRegisterAccountSelectDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRegisterAccountSelectDialogListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAccountData(List<AccountItem2> accounts, AccountItem2 excludedAccount) {
        ArrayList<AccountItem2> accountItems = new ArrayList<>();
        for (AccountItem2 item : accounts) {
            if (!item.accountNumber.equals(excludedAccount.accountNumber)) {
                accountItems.add(item);
            }
        }
        adapter.setListener(new AccountSelectForwarder(this));
        List<RefundFormData> dataList = new ArrayList<>();
        for (AccountItem2 item : accountItems) {
            RefundFormData data = new RefundFormData();
            data.name = item.bankInfo.simpleLogoImageUrl;
            StringBuilder builder = new StringBuilder().append(item.displayName);
            builder.append(AppUtils2.decode("\">",
                    (short) (PcgRandom.getSeedInt() ^ 0xffffe466), (short) (PcgRandom.getSeedInt() ^ 0xffffe8b6)))
                    .append(item.displayAccount);

            // Builds the trailing text from its encoded form.
            short base = (short) (PcgRandom.getSeedInt() ^ 0xffff9bd3);
            short step = (short) (PcgRandom.getSeedInt() ^ -5790);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                short mask = ShortTable.values[length % ShortTable.values.length];
                int offset = base + base + length * step;
                codePoints[length] = strategy.fromValue((mask ^ offset) + value);
                length++;
            }
            data.value = builder.append(new String(codePoints, 0, length)).toString();
            data.data = item;
            dataList.add(data);
        }
        adapter.setItems(dataList);

        adapter.notifyDataSetChanged();
    }

    public void setAccountDataFromRefundAccRegist(List<ReceiverSearchMyList> myDataList, Codelist bankItem) {
        String regcode = null;
        if (bankItem != null)
            regcode = bankItem.getBankName();

        List<RefundFormData> dataList = new ArrayList<>();

        for (ReceiverSearchMyList item : myDataList) {
            RefundFormData data = new RefundFormData();
            data.name = item.bankDisplayInfo.biImageUrl;
            data.value = item.bankDisplayInfo.displayAccountInfo;
            data.data = item;
            data.message = item.bankDisplayInfo.iconImageUrl;

            if (!TextUtils.isEmpty(regcode) && item.receiverBankCode.equals(regcode)) {
                data.checked = true;
            } else {
                data.checked = false;
            }
            dataList.add(data);
        }

        if (dataList.size() == 0) return;

        adapter.setListener(new AccountSelectItemListener(this));
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    public AccountSelectListener selectAccountListener;
    public ReceiverSelectListener3 selectRefundListener;
    public BankItemSelectListener selectBankListener;

    public void setDialogBankItem(List<RefundFormData> dataList) {
        if (dataList.size() == 0) return;

        adapter.setListener(new AccountSelectListListener(this));
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectAccountListener(AccountSelectListener listener) {
        this.selectAccountListener = listener;
    }

    public void setOnSelectRefundMyAccountListener(ReceiverSelectListener3 listener) {
        this.selectRefundListener = listener;
    }

    public void setOnSelectBankItemListener(BankItemSelectListener listener) {
        this.selectBankListener = listener;
    }
}
