package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardConfigMyCardInfo;

public interface WelfarePointCardConfigListener extends ResultCallback52 {

    void setMyCardInfo(WelfarePointCardConfigMyCardInfo card);

    void onCardConfigResult(int state, String cardInfoMessage, String extraMessage);

    @Override
    Object dispatch(int operation, Object... args);
}
