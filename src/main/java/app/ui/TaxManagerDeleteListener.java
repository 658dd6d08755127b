/*
 * Button listener for the tax-manager info screen. One branch asks for delete confirmation in a
 * PaycoAlertDialog with delete and cancel labels from resources and a FetchOnInvokeCallback
 * wrapping this listener. The other branch opens TaxManagerActivity with a ViewType.Change extra
 * for a result under request code 1000. Both callbacks pass a fixed code to handleClick, whose
 * remainder against a run-time divisor picks the branch.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.setting.tax.TaxManagerActivity;

public class TaxManagerDeleteListener implements DialogButtonListener2 {
    public final TaxManagerInfoFragment fragment;

    public TaxManagerDeleteListener(TaxManagerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickNegativeButton() {
        handleClick(990407);
    }

    @Override
    public void onClickPositiveButton() {
        handleClick(941889);
    }

    private Object handleClick(int p1, Object... p2) {
        switch(p1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877: {
                PaycoAlertDialog.createFull(fragment.getActivity(), fragment.getString(ResourceIds6.string.tax_info_dialog_delete_msg), null,
                        true, fragment.getString(ResourceIds6.string.delete), fragment.getString(ResourceIds6.string.cancel), null, new FetchOnInvokeCallback(this), null);
                break;
            }
            case 7879: {
                Intent intent = new Intent(fragment.getActivity(), TaxManagerActivity.class);
                int seedA = SecureSeed.randomInt();
                int seedB = SecureSeed.randomInt();
                // The extra's key is decoded at run time, so the receiving activity has to read
                // the view type under that same key.
                intent.putExtra(StringDecoder2.decodeWithKeyB("", (short) ((seedA | 0x7131) & (~seedA | ~28977)),
                        (short) (~10821 & seedB | ~seedB & 0x2a45)), TaxManagerActivity.ViewType.Change);
                ActivityLauncher7.startActivityForResultCode(fragment.getActivity(), intent, 1000);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int p1, Object... p2) {
        return handleClick(p1, p2);
    }
}
