/*
 * Keeps the terms-agreement screen's check icons and its agree button in step with the per-term
 * checked flags stored on the activity. Every public method forwards a fixed selector and its
 * arguments to dispatchTerms. dispatchTerms reduces the selector modulo a value built from
 * MersenneRandom.nextInt() and runs the matching case, or returns null when no case matches. The
 * cases read and write the activity's imageViews, checkedStates, selectViews, checkBoxGroups and
 * selectedIndexes lists. Image views must therefore be registered in the same order as the flags
 * they mirror, or the index-based refresh pairs them wrongly.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.ImageView;

import com.milevo.payapp.menu.allianceproduct.termsagreement.AgreementActivity;
import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;
import com.milevo.payapp.menu.gnb.SubGnbType;

public class AgreementTermsPresenter
implements TermsAgreementView2 {
    /**
     * Activity whose lists and button every case reads and writes; this presenter keeps no state
     * of its own.
     */
    public final AgreementActivity activity;

    public AgreementTermsPresenter(AgreementActivity agreementActivity) {
        this.activity = agreementActivity;
    }

    /**
     * Returns a Boolean only from the flag-lookup case; every other case yields null.
     */
    private Object dispatchTerms(int n, Object ... args) {
        Boolean result = null;
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 332: {
                ((Integer)args[0]).intValue();
                ImageView imageView = (ImageView)args[1];
                // Image views are appended, so each one's list position becomes the index the
                // refresh loop pairs with checkedStates.
                this.activity.imageViews.add(imageView);
                break;
            }
            case 539: {
                // Walks every flag and sets the selected or unselected check drawable; the size
                // test skips flags that have no registered image view instead of throwing.
                int index = 0;
                while (index < this.activity.checkedStates.size()) {
                    if (this.activity.checkedStates.get(index).booleanValue()) {
                        if (this.activity.imageViews.size() > index) {
                            this.activity.imageViews.get(index).setImageResource(R.drawable.regi_terms_check_s);
                        }
                    } else if (this.activity.imageViews.size() > index) {
                        this.activity.imageViews.get(index).setImageResource(R.drawable.regi_terms_check_n);
                    }
                    // Adds one to index by repeated XOR and shifted carry: with index 2 (binary
                    // 10) and carry 1, sum is 3 and carry becomes 0, so the loop ends with index
                    // 3.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // The agree button is enabled only when every flag named in selectedIndexes is
                // true; with an empty selectedIndexes, allChecked stays true and the button is
                // enabled.
                boolean allChecked = true;
                int position = 0;
                while (position < this.activity.selectedIndexes.size()) {
                    // Each entry of selectedIndexes is a position in checkedStates and must be
                    // below its size, or get throws.
                    if (!this.activity.checkedStates.get(this.activity.selectedIndexes.get(position).intValue()).booleanValue()) {
                        allChecked = false;
                    }
                    ++position;
                }
                if (allChecked) {
                    this.activity.agreementButton.setEnabled(true);
                    break;
                }
                this.activity.agreementButton.setEnabled(false);
                break;
            }
            case 813: {
                SelectView selectView = (SelectView)args[0];
                this.activity.selectViews.add(selectView);
                // The view and its check-box items are appended together, which keeps selectViews
                // and checkBoxGroups index-aligned.
                this.activity.checkBoxGroups.add(selectView.getCheckBoxItems());
                break;
            }
            case 861: {
                int index = (Integer)args[0];
                result = this.activity.checkedStates.get(index).booleanValue();
                break;
            }
            case 1014: {
                int index = (Integer)args[0];
                boolean checked = (Boolean)args[1];
                // Overwrites an existing flag; List.set does not grow the list, so the index must
                // already exist in checkedStates.
                this.activity.checkedStates.set(index, checked);
                break;
            }
            case 2658: {
                int index = (Integer)args[0];
                int requestCode = (Integer)args[1];
                String title = (String)args[2];
                String url = (String)args[3];
                // Opens the term's page as a web-view sub-menu that can navigate back, passing on
                // the caller's request code.
                ActivityTransitions.openSubGnbMenu(this.activity, title, index, requestCode, SubGnbType.WEBVIEW_CAN_GO_BACK, url);
                break;
            }
            case 7156: {
                int index = (Integer)args[0];
                ImageView imageView = (ImageView)args[1];
                // Toggles the flag and its drawable in one step, then calls clearSelection on the
                // activity's presenter after either change.
                if (!this.activity.presenter.isSelected(index)) {
                    this.activity.presenter.setSelected(index, true);
                    imageView.setImageResource(R.drawable.regi_terms_check_s);
                    this.activity.presenter.clearSelection();
                    break;
                }
                this.activity.presenter.setSelected(index, false);
                imageView.setImageResource(R.drawable.regi_terms_check_n);
                this.activity.presenter.clearSelection();
                break;
            }
            case 7701: {
                int index = (Integer)args[0];
                ImageView imageView = (ImageView)args[1];
                String title = (String)args[2];
                String url = (String)args[3];
                // An unchecked term opens its page with request code 0 instead of being checked
                // here; a checked term is unchecked directly.
                if (!this.activity.presenter.isSelected(index)) {
                    ActivityTransitions.openSubGnbMenu(this.activity, title, index, 0, SubGnbType.WEBVIEW_CAN_GO_BACK, url);
                    break;
                }
                this.activity.presenter.setSelected(index, false);
                imageView.setImageResource(R.drawable.regi_terms_check_n);
                this.activity.presenter.clearSelection();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public void bindImage(int n, ImageView imageView) {
        this.dispatchTerms(740262, n, imageView);
    }

    @Override
    public void clearSelection() {
        this.dispatchTerms(1201409, new Object[0]);
    }

    @Override
    public void setSelectView(SelectView selectView) {
        this.dispatchTerms(631573, selectView);
    }

    @Override
    public boolean isSelected(int n) {
        return (Boolean)this.dispatchTerms(765051, n);
    }

    @Override
    public void setSelected(int n, boolean selected) {
        this.dispatchTerms(995674, n, selected);
    }

    @Override
    public void bindText(int n, int requestCode, String title, String url) {
        this.dispatchTerms(948798, n, requestCode, title, url);
    }

    @Override
    public void bindImageSelected(int n, ImageView imageView) {
        this.dispatchTerms(128456, n, imageView);
    }

    @Override
    public void bindImageWithText(int n, ImageView imageView, String title, String url) {
        this.dispatchTerms(1087271, n, imageView, title, url);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchTerms(n, args);
    }
}
