/*
 * Click handler for one family-service entry. It first notifies the adapter's listener, if one is
 * set, and then launches the dynamic menu through DynamicMenuLauncher. The launch uses the
 * LeftMenu position and passes the service's login type, aosUrl, link type and title. The service
 * and adapter are fixed at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.common.FamilyService;

public class FamilyServiceClickListener implements View.OnClickListener {
    public final FamilyService familyService;
    public final FamilyServiceAdapter presenter;

    /**
     * The branch is selected by i modulo a SwitchKey-derived divisor, and the clicked View is read
     * but not used.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                // A missing listener only skips the notification, and the menu launch below still
                // runs.
                if (this.presenter.listener != null) {
                    this.presenter.listener.onClickAutoGaLinkBase(this.familyService);
                }
                DynamicMenuLauncher.launch(this.presenter.context, this.familyService, DynamicMenuLauncher.Where.LeftMenu, this.familyService.getLoginType(), this.familyService.aosUrl, this.familyService.getLinkType(), this.familyService.getTitle3(), null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(104912, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public FamilyServiceClickListener(FamilyServiceAdapter familyServiceAdapter, FamilyService familyService2) {
        this.presenter = familyServiceAdapter;
        this.familyService = familyService2;
    }
}
