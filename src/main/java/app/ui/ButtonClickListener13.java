package app.ui;

import android.view.View;

public final class ButtonClickListener13 implements View.OnClickListener {

    public final ErrorAlert owner;

    public ButtonClickListener13(ErrorAlert owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onClick.invoke();
    }

}
