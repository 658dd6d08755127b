/*
 * Gson model holding a member sequence and a display name. Both setters go through the private
 * yCQ, which writes a field in its two cases and passes any other reduced command to BaseModel's
 * dispatch. The public dispatch override routes back into yCQ.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberInfo extends BaseModel {

	@Expose
	@SerializedName("memberSeq")
	public String memberSeq;
	
	@Expose
	@SerializedName("displayName")
	public String displayName;


	private Object yCQ(int callType, Object... args) {
		int reduced = callType % (0x586c8949 ^ DispatchKey.getInt());
		switch (reduced) {
			case 1:
				this.displayName = (String) args[0];
				break;
			case 2:
				this.memberSeq = (String) args[0];
				break;
			default:
				return super.dispatch(reduced, args);
		}
		// The two write cases return null; only commands delegated to the parent can return a
		// value.
		return null;
	}

	public void setMemberSeq(String memberSeq) {
		this.yCQ(121302, memberSeq);
	}

	@Override
	public Object dispatch(int cmd, Object... args) {
		return this.yCQ(cmd, args);
	}

	public void setDisplayName(String displayName) {
		this.yCQ(315381, displayName);
	}
}
