/*
 * Callback contract for point-card configuration. One method receives the loaded card info, and
 * another receives an error code with two strings.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardConfigMyCardInfo;

public interface PointCardCallback extends DispatchListener {
    void onCardInfoLoaded(PointCardConfigMyCardInfo pointCardConfigMyCardInfo);

    void onCardError(int i, String str, String str2);

    @Override
    Object dispatch(int i, Object... objArr);
}
