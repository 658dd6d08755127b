/*
 * Subclassing TypeToken captures List<GiftReceiverPerson> for Gson's typed list deserialization.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import java.util.List;

public class ReceiverListType extends TypeToken<List<GiftReceiverPerson>> {
}
