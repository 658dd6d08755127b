/*
 * Holds one point entry read from JSON, a title and a value, both kept as strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Point title and value.
 **/
public class PointInfo3 implements Serializable
{

	@SerializedName("pointTitle")
	public String title;

	@SerializedName("point")
	public String pointValue;
}
