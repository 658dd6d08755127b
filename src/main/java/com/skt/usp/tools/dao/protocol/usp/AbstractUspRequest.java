/*
 * Base for USP request objects. The header is either passed in ready-made or built from a context,
 * package name and component ID.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.skt.usp.tools.dao.AbstractDao;

public abstract class AbstractUspRequest extends AbstractDao {

	/**
	 * USP 헤더
	 */
	public HeaderOfUsp header = null;
	
	public void setHeader(HeaderOfUsp header) {
		this.header = header;
	}
	
	public HeaderOfUsp getHeader() {
		return this.header;
	}
	
	/**
	 * 패키지명과 컴포넌트ID로 새 USP 헤더를 만들어 설정함.
	 */
	public void setUspHeader(Context context, String packageName, String componentId) {
		// Replaces any earlier header. The new one reads its client type and ID from the device at
		// this call.
		this.header = new HeaderOfUsp(context, packageName, componentId);
	}
	
}
