/*
 * Message codec for the secure store channel; both overrides only delegate to
 * StandardMessageCodec, so just the standard value types can be sent and no custom type codes are
 * read or written.
 */
package com.renravex.guli_notebook;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * 密钥存储通道的 Pigeon 编解码器；无自定义类型，全部交由标准编解码。
 */
class SecureStoreApiPigeonCodec extends StandardMessageCodec {
    public SecureStoreApiPigeonCodec() {
        super();
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value);
    }
}
