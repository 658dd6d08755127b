/*
 * Declares two message classes with the same shape, each holding a HeaderOfOta and a BodyOfOta.
 * The interface has no methods of its own and only scopes the two nested classes. Setters store
 * references, so a header passed to both a Request and a Response is shared, and edits to it show
 * in both.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public interface IOTAProtocol {

	/**
	 * As a class nested in an interface it is implicitly static, so it is created as new
	 * IOTAProtocol.Request() with no outer instance.
	 */
	public class Request extends AbstractDao {
		public HeaderOfOta header = null;
		public BodyOfOta body = null;

		public void setHeader(HeaderOfOta header) {
			this.header = header;
		}

		public HeaderOfOta getHeader() {
			return header;
		}

		public void setBody(BodyOfOta body) {
			this.body = body;
		}

		public BodyOfOta getBody() {
			return body;
		}
	}

	/**
	 * Same fields and accessors as Request, also implicitly static.
	 */
	public class Response extends AbstractDao {
		public HeaderOfOta header = null;
		public BodyOfOta body = null;

		public void setHeader(HeaderOfOta header) {
			this.header = header;
		}

		public HeaderOfOta getHeader() {
			return header;
		}

		public void setBody(BodyOfOta body) {
			this.body = body;
		}

		public BodyOfOta getBody() {
			return body;
		}
	}
}
