/*
 * Gson maps the JSON field named cdata onto data.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * JSON 래퍼
 */
public class CdataWrapper {
	@SerializedName("cdata")
	public String data;
}
