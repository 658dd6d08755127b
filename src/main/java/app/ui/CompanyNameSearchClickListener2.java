package app.ui;

import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity;

public class CompanyNameSearchClickListener2 implements View.OnClickListener {
    public final FitLoanCompanyNameSearchActivity activity;

    public CompanyNameSearchClickListener2(FitLoanCompanyNameSearchActivity activity) {
        this.activity = activity;
    }


    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View v = (View) args[0];
                    if (activity.searchEditText.getText() != null) {
                        activity.searchTask.showMessage(activity, activity.searchEditText.getText().toString());
                    }
                    return null;
                }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(20002, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

}
