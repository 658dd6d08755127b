/*
 * Rebuilds an InvoiceSeoulSudoRegisterInfo from a Parcel by reading four strings and then an
 * optional list of LabelValue items. The reads must follow the same order the writer used, because
 * Parcel fields carry no names.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo;
import com.milevo.payapp.model.creditinfo.LabelValue;

import java.util.ArrayList;
import java.util.List;

public class InvoiceSeoulSudoRegisterInfoCreator implements Parcelable.Creator<InvoiceSeoulSudoRegisterInfo> {
    @Override
    public InvoiceSeoulSudoRegisterInfo createFromParcel(Parcel in) {
        String serviceName = in.readString();
        String title = in.readString();
        String message = in.readString();
        String registerName = in.readString();
        List<LabelValue> infos = null;
        // A zero flag leaves infos null. Otherwise a count follows and that many LabelValue
        // entries are read, so a flag of 1 with a count of 2 yields a two-element list.
        if (in.readInt() != 0) {
            int size = in.readInt();
            infos = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                infos.add((LabelValue) in.readParcelable(LabelValue.class.getClassLoader()));
            }
        }
        return new InvoiceSeoulSudoRegisterInfo(serviceName, title, message, registerName, infos);
    }

    @Override
    public InvoiceSeoulSudoRegisterInfo[] newArray(int size) {
        return new InvoiceSeoulSudoRegisterInfo[size];
    }
}
