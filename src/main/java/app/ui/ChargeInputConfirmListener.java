/*
 * Positive-button handler for the ID and password charge dialog. When the fragment's input check
 * passes, it forwards the entered ID and password to the fragment's host; otherwise it shows an
 * error toast.
 */
package app.ui;

import com.milevo.payapp.R;
public class ChargeInputConfirmListener implements DialogButtonListener2
{
    public final CashInputFragment cashInputFragment;

    public ChargeInputConfirmListener(CashInputFragment fragment)
    {
        cashInputFragment = fragment;
    }

    @Override
    public void onClickPositiveButton()
    {
        if (CashInputFragment.isInputValid(cashInputFragment))
        {
            String userId = cashInputFragment.idEditText.getText().toString();
            String password = cashInputFragment.passEditText.getText().toString();
            cashInputFragment.host.submitIdPassword(userId, password);
        }
        else
            CustomToast.showResource(cashInputFragment.getActivity(), R.string.point_ext_charge_input_idpass_error);
    }

    @Override
    public void onClickNegativeButton()
    {
    }
}
