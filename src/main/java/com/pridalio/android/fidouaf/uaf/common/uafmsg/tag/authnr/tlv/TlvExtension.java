/*
 * Base type for the extension tags, such as the critical and normal ones, so lists can hold either
 * kind and read id and data alike.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.Tlv;

public abstract class TlvExtension extends Tlv {

    public TlvExtension(short tag) {
        super(tag);
    }

    public abstract TlvExtensionData getTlvExtensionData();

    public abstract TlvExtensionId getTlvExtensionId();

}
