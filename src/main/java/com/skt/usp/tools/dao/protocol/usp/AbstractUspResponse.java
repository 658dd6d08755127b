/*
 * Base for USP response objects. The header stays null until setHeader assigns one.
 */
package com.skt.usp.tools.dao.protocol.usp;

import com.skt.usp.tools.dao.AbstractDao;

public abstract class AbstractUspResponse extends AbstractDao {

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
	
}
