// A muxer write as a Kotlin Function0 under an obfuscated name (not an app class): kind 2 writes
// to the Media3 muxer, kind 3 to the platform MediaMuxer.
package com.renravex.guli_notebook.widgets;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import java.nio.ByteBuffer;
import app.network.OaidManager;

public class o_2 implements kotlin.jvm.functions.Function0<Object> {
    public OaidManager owner;
    public int trackIndex;
    public ByteBuffer buffer;
    public MediaCodec.BufferInfo info;
    public int kind;

    public o_2(OaidManager owner, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info, int kind) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.buffer = buffer;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((m.q2_2) owner.first).writeSampleData(trackIndex, buffer, info);
        } else {
            ((MediaMuxer) owner.first).writeSampleData(trackIndex, buffer, info);
        }
        return null;
    }
}
