/*
 * Holds a byte array and, as a SessionSource, produces MessageRequest objects. createSession and
 * createHolder both pass fixed ids to handle, which selects a branch by the id's remainder.
 */
package app.ui;

public final class ByteArrayHolder2 implements SessionSource {

	public byte[] data;

	public ByteArrayHolder2(byte[] data) {
		this.data = data;
	}

	/**
	 * The marker argument is ignored; only data is kept.
	 */
	public ByteArrayHolder2(byte[] data, AccessMarker marker) {
		this(data);
	}

	@Override
	public CallbackTask createSession() {
		return (CallbackTask) handle(291707);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		MessageRequest request;
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			// The new request receives this holder, and writeBody runs before the request is
			// returned.
			request = new MessageRequest(this);
			request.writeBody();
			break;
		case 587:
			// createHolder re-enters handle with another id.
			request = createHolder();
			break;
		default:
			return null;
		}
		return request;
	}

	public MessageRequest createHolder() {
		return (MessageRequest) handle(121301);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
