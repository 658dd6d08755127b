/*
 * Builds and parses a content-type OID, optionally followed by content wrapped in an explicit
 * context tag [0], and keeps the OID and the content as fields.
 */
package zenvetia.core.crypto.pkcs7;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;

public final class ContentInfo extends Sequence {

	public ContentInfo(String contentType, Asn1 content) {
		super();

		this.addComponent(this.contentType = new Oid(contentType));

		if(null != content) {
			this.content = content;

			// Tag class 0x80 with number 0 wraps the content as context-specific [0].
			Explicit explicit = new Explicit((byte)0x80, 0);
			explicit.addComponent(content);
			addComponent(explicit);
		}
	}

	public ContentInfo(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);

		this.contentType = (Oid)this.components.elementAt(0);

		// A lone OID means no content was encoded, so content stays null.
		if(1 == components.size()) return;

		this.content = ((Explicit)components.elementAt(1)).getComponent();
	}

	public String getContentType() {
		return this.contentType.getOid();
	}

	public Asn1 getContent() {
		return this.content;
	}

	public Oid contentType;
	public Asn1 content = null;

};
