/*
 * Contract for a view with indexed slots. It binds images and text to slots, reads and sets each
 * slot's selection, clears all selections and attaches a SelectView, alongside a code-keyed
 * dispatch method.
 */
package app.ui;

import android.widget.ImageView;

import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

public abstract interface TermsAgreementView2 {
    public abstract void bindImage(int paramInt, ImageView paramImageView);

    public abstract void bindImageSelected(int paramInt, ImageView paramImageView);

    public abstract void bindImageWithText(int paramInt, ImageView paramImageView, String paramString1, String paramString2);

    public abstract void bindText(int paramInt1, int paramInt2, String paramString1, String paramString2);

    public abstract void clearSelection();

    public abstract boolean isSelected(int paramInt);

    public abstract void setSelected(int paramInt, boolean paramBoolean);

    public abstract void setSelectView(SelectView paramSelectView);

    public abstract Object dispatch(int paramInt, Object... paramVarArgs);
}
