/*
 * RecyclerView view holder that keeps the TermsPresenter given at construction alongside its item
 * view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderBase2 extends RecyclerView.ViewHolder {

    public final TermsPresenter callback;

    public ViewHolderBase2(TermsPresenter callback, View itemView) {
        super(itemView);
        this.callback = callback;
    }
}
