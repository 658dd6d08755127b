/*
 * Gson-mapped banner description with a type, URL, background colour, event page and visibility
 * flag. Every accessor goes through dispatch, which reduces the command modulo a seed-derived
 * value. Cases 1 to 5 return a field and cases 6 to 10 assign one from parameters[0]. Unknown
 * commands return null and change nothing.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventBanner {
	@Expose
	@SerializedName("type")
	public String type;

	@Expose
	@SerializedName("url")
	public String url;

	@Expose
	@SerializedName("bg_color")
	public String bgColor;

	@Expose
	@SerializedName("event_page")
	public String eventPage;

	@Expose
	@SerializedName("event_visible")
	public boolean eventVisible;

	private Object dispatch(int command, Object... parameters) {
		Object result = null;
		switch (command % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				result = bgColor;
				break;
			case 2:
				result = eventPage;
				break;
			case 3:
				result = type;
				break;
			case 4:
				result = url;
				break;
			case 5:
				// Autoboxed to Boolean here. isEventVisible unboxes it, so a command that reached
				// default instead would throw NullPointerException there.
				result = eventVisible;
				break;
			case 6:
				bgColor = (String) parameters[0];
				break;
			case 7:
				eventPage = (String) parameters[0];
				break;
			case 8:
				// Needs a Boolean argument; a null would throw NullPointerException when unboxed
				// into the primitive field.
				eventVisible = (Boolean) parameters[0];
				break;
			case 9:
				type = (String) parameters[0];
				break;
			case 10:
				url = (String) parameters[0];
				break;
			default:
				return null;
		}
		return result;
	}

	public void setEventVisible(boolean eventVisible) {
		dispatch(424558, eventVisible);
	}

	public boolean isEventVisible() {
		return (Boolean) dispatch(448815);
	}

	public void setUrl(String url) {
		dispatch(327520, url);
	}

	public void setEventPage(String eventPage) {
		dispatch(303257, eventPage);
	}

	public String getUrl() {
		return (String) dispatch(157694);
	}

	public void setBgColor(String bgColor) {
		dispatch(630766, bgColor);
	}

	public String getEventPage() {
		return (String) dispatch(885492);
	}

	public void setType(String type) {
		dispatch(60659, type);
	}

	public String getType() {
		return (String) dispatch(1079573);
	}

	public String getBgColor() {
		return (String) dispatch(655021);
	}

	public Object invokeDispatch(int command, Object... parameters) {
		return dispatch(command, parameters);
	}
}
