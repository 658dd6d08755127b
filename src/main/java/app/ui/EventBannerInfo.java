/*
 * Gson model for an event banner whose four exposed fields map to JSON keys. Every getter and
 * setter sends a fixed command to one dispatch that reads or writes a field by case. Getters cast
 * the returned value, and setters ignore it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventBannerInfo implements Serializable {

	@Expose
	@SerializedName("event_dont_show_day")
	public String eventDontShowDay;

	@Expose
	@SerializedName("event_visible")
	public boolean eventVisible;

	@Expose
	@SerializedName("image_type_info")
	public EventInfo5 imageTypeInfo;

	@Expose
	@SerializedName("type")
	public String type;


	private Object dispatch(int cmd, Object... args) {
		Object value = null;
		// Cases 1 to 4 return a field, and cases 5 to 8 overwrite one from args[0] and return
		// null. The remainder of the command, modulo the DispatchKey-derived value, decides which
		// case runs.
		switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
			case 1:
				value = this.eventDontShowDay;
				break;
			case 2:
				value = this.imageTypeInfo;
				break;
			case 3:
				value = this.type;
				break;
			case 4:
				// The boolean is boxed here. isEventVisible unboxes the result, so it relies on
				// dispatch returning this boxed field rather than null.
				value = this.eventVisible;
				break;
			case 5:
				this.eventDontShowDay = (String) args[0];
				break;
			case 6:
				// The cast unboxes args[0]. setEventVisible passes a primitive that autoboxes, so
				// that path never supplies null.
				this.eventVisible = (Boolean) args[0];
				break;
			case 7:
				this.imageTypeInfo = (EventInfo5) args[0];
				break;
			case 8:
				this.type = (String) args[0];
				break;
			default:
				return null;
		}
		return value;
	}

	public EventInfo5 getImageTypeInfo() {
		return (EventInfo5) dispatch(1067442);
	}


	public void setEventVisible(boolean visible) {
		dispatch(145566, visible);
	}


	public void setEventDontShowDay(String dontShowDay) {
		dispatch(557985, dontShowDay);
	}


	public void setType(String type) {
		dispatch(849108, type);
	}


	public String getEventDontShowDay() {
		return (String) dispatch(436681);
	}


	public boolean isEventVisible() {
		return (Boolean) dispatch(242604);
	}


	public void setImageTypeInfo(EventInfo5 imageTypeInfo) {
		dispatch(1043187, imageTypeInfo);
	}


	public String getType() {
		return (String) dispatch(618633);
	}


	public Object yCQ(int cmd, Object... args) {
		return dispatch(cmd, args);
	}
}
