/*
 * Runs one of four deferred calls picked by kind over three untyped operands and an int position:
 * a trio side hint card, a WidgetConfigActivity slot pick, or writing one encoded sample buffer in
 * one of two ways. For kinds 2 and 3, owner holds the encoder, node the ByteBuffer and snap the
 * MediaCodec.BufferInfo. Position is the first argument to both writers, which for
 * MediaMuxer.writeSampleData is the track index.
 */
package com.renravex.guli_notebook.widgets;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import c3.m0_2;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import m.q2_2;

import util.p0_2;

import w3.i0_2;

public final class MediaEncodeTask implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final Object node;
    public final Object snap;
    public final int position;
    public final int kind;

    /**
     * This constructor fixes kind at 0, the trio side hint path.
     */
    public MediaEncodeTask(CardCtx owner, WNode node, int iterationIndex,
                           WidgetSnap reloadJob) {
        this.kind = 0;
        this.owner = owner;
        this.node = node;
        this.position = iterationIndex;
        this.snap = reloadJob;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds 2 and 3 return Unit on success. Kind 2 returns null instead when the write throws
        // o5.g_2.
        Object unitResult = kotlin.Unit.INSTANCE;
        Object snap = this.snap;
        Object node = this.node;
        int position = this.position;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return Cards.trioSideHint((CardCtx) owner, (WNode) node, position, (WidgetSnap) snap);
            case 1:
                return WidgetConfigActivity.pickTodaySlot((WidgetConfigActivity) owner, position, (List) node, (TodayStatSlot) snap);
            case 2: {
                od.o_2 encoder = (od.o_2) owner;
                ByteBuffer byteBuffer = (ByteBuffer) node;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) snap;
                // encoder.c must be a q2_2 here and a MediaMuxer in the default branch, so the
                // class of the encoder's field decides which kind is valid.
                q2_2 writer = (q2_2) encoder.c;
                Objects.requireNonNull(writer);
                p0_2.p(writer.a);
                try {
                    // the call below can throw this checked exception without declaring it
                    if (false) {
                        throw (o5.g_2) null;
                    }
                    o5.e_2 sink = (o5.e_2) writer.d;
                    Objects.requireNonNull(bufferInfo);
                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    int size = bufferInfo.size;
                    int flags = bufferInfo.flags;
                    String marker = m0_2.a;
                    int keyFrameFlag = 0;
                    // Only the key-frame and end-of-stream MediaCodec flags are carried over. Key
                    // frame sets bit 1 and end of stream ORs in 4, so a buffer with both gives 5,
                    // and every other flag is dropped.
                    if ((flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                        keyFrameFlag = 1;
                    }
                    int sampleFlags = keyFrameFlag;
                    if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        sampleFlags |= 4;
                    }
                    // The o5.c_2 carries the presentation time in microseconds, the byte size and
                    // the translated flags.
                    sink.b(position, byteBuffer, new o5.c_2(presentationTimeUs, size, sampleFlags));
                    return unitResult;
                } catch (o5.g_2 e) {
                    // The exception is handed to i0_2.i and is not rethrown.
                    i0_2.i(e);
                    return null;
                }
            }
            default: {
                od.o_2 encoder = (od.o_2) owner;
                ByteBuffer byteBuffer = (ByteBuffer) node;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) snap;
                MediaMuxer mediaMuxer = (MediaMuxer) encoder.c;
                Objects.requireNonNull(mediaMuxer);
                // The BufferInfo goes to MediaMuxer as it is, with no flag translation.
                mediaMuxer.writeSampleData(position, byteBuffer, bufferInfo);
                return unitResult;
            }
        }
    }

    /**
     * kind picks the branch in invoke, and the operands must match the classes that branch casts
     * to.
     */
    public MediaEncodeTask(Object owner, int position, Object node, Object snap, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.node = node;
        this.snap = snap;
    }
}
