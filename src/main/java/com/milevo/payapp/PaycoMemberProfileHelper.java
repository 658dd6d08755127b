/*
 * Caches a member profile in a static field and hands it to listeners, fetching it from
 * PaycoIdManager only when nothing is cached. Both public methods pass a fixed code and their
 * argument to dispatch, which picks a branch from the remainder of that code against a divisor
 * derived from DispatchKey. One branch stores and returns the given profile; the other answers a
 * listener under a lock on the class object. TAG is built once at class load by transforming each
 * code point of a literal with runtime keys.
 */
package com.milevo.payapp;

import com.pridalio.android.paycoid.OnMemberProfileListener;
import com.pridalio.android.paycoid.PaycoIdManager;
import com.pridalio.android.paycoid.model.user.PaycoMemberProfile;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.LoginManager;
import app.ui.MemberProfileCallback;
import app.ui.SaltProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

public class PaycoMemberProfileHelper {
	
	/**
	 * Shared cache that the listener branch reads; it stays null until the storing branch assigns
	 * a profile, and that write is not done under the class lock.
	 */
	public static PaycoMemberProfile response;
	
	public static final String TAG;

	static {
		int dispatchKey = DispatchKey.key();
		int saltKey = KeyProvider2.key() ^ 0xf15b2220;
		short shift = (short) StringDecoder.mix(SaltProvider.key(), ~1609593863 & dispatchKey | ~dispatchKey & 0x5ff07407);
		short offset = (short) StringDecoder.mix(SaltProvider.key(), saltKey);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			// Each output code point is the decoded value plus shift plus its position, minus
			// offset, so equal input characters yield different outputs at different positions.
			codes[index] = codec.encode(IntMath.add(StringDecoderD.add(shift, index), value) - offset);
			index = IntMath.add(index, 1);
		}
		TAG = new String(codes, 0, index);
	}
	
	public static PaycoMemberProfile setMemberProfile(PaycoMemberProfile memberProfile) {
		return (PaycoMemberProfile) dispatch(268803, memberProfile);
	}
	
	public static void requestMemberProfile(OnMemberProfileListener listener) {
		dispatch(307204, listener);
	}

	public static Object dispatch(int i, Object... objects) {
		PaycoMemberProfile profile = null;
		// The divisor comes from DispatchKey at call time. The storing branch returns the profile
		// it stored; the listener branch and unmatched codes return null.
		switch (i % (0xa00ffc5f ^ DispatchKey.key())) {
			case 3:
				profile = (PaycoMemberProfile) objects[0];
				response = profile;
			break;
			case 4:
				OnMemberProfileListener listener = (OnMemberProfileListener) objects[0];
				synchronized (PaycoMemberProfileHelper.class) {
					// A cached profile is delivered synchronously on the caller's thread;
					// otherwise the fetch for the logged-in idNo is asynchronous and
					// MemberProfileCallback carries the listener.
					if (response != null) {
						listener.onMemberProfile(response);
					} else {
						String idNo = LoginManager.getInstance().getIdNo();
						PaycoIdManager
								.getInstance()
								.getMemberProfile(
										idNo,
										new MemberProfileCallback(listener));
					}
				}
				break;
			default:
				return null;
		}
		return profile;

	}

}
