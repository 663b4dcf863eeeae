/*
 * Encodes a stream of RGBA frames into an H.264 MP4 file, optionally copying one audio track from
 * another file, driven by begin, frame, finish and cancel requests wired up in register.
 * handleMethodCall checks arguments on the calling thread, then posts all session work to one
 * worker HandlerThread, so the single session field is read and replaced there in arrival order;
 * replies are posted back to the main looper. Callers send begin, then frames, then finish or
 * cancel. Begin replaces any open session, and a frame or finish with no session replies
 * STORY_VIDEO_NO_SESSION.
 */
package com.renravex.guli_notebook

import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import java.io.File
import java.nio.ByteBuffer

internal object StoryVideoBridge {
    const val CHANNEL = "com.renravex.guli/story_video"
    private const val TAG = "story-video"

    /**
     * One dedicated encoding thread; every session call in this object is posted to its looper, so
     * requests run one at a time in the order they arrive.
     */
    private val thread = HandlerThread("guli-story-video").apply { start() }
    private val worker = Handler(thread.looper)
    private val main = Handler(Looper.getMainLooper())
    /**
     * The open export, or null between finish or cancel and the next begin.
     */
    private var session: Session? = null

    fun register(binding: io.flutter.embedding.engine.FlutterEngine) {
        ne.q(binding.dartExecutor.binaryMessenger, CHANNEL).b { call, result -> handleMethodCall(result, call) }
    }

    @JvmStatic
    fun handleMethodCall(result: ne.p_2, call: ne.n_2) {
            // Bad arguments are answered immediately on this thread, while valid requests reply
            // later from worker via main; audioPath may be null, and then the export is video
            // only.
            when (call.a) {
                "begin" -> {
                    val path = call.a<String>("path")
                    val width = call.a<Int>("width")
                    val height = call.a<Int>("height")
                    val fps = call.a<Int>("fps")
                    val audio = call.a<String>("audioPath")
                    if (path == null || width == null || height == null || fps == null) {
                        result.error("STORY_VIDEO_BAD_ARGS", "缺 path / width / height / fps", null)
                    } else {
                        worker.post { beginSession(path, width, height, fps, audio, result) }
                    }
                }

                "frame" -> {
                    val rgba = call.a<ByteArray>("rgba")
                    if (rgba == null) {
                        result.error("STORY_VIDEO_BAD_ARGS", "缺 rgba", null)
                    } else {
                        worker.post { appendFrame(rgba, result) }
                    }
                }

                "finish" -> worker.post { finishSession(result) }
                "cancel" -> worker.post { cancelSession(result) }
                else -> result.notImplemented()
            }
    }

    @JvmStatic @JvmName("processVideo")
    fun beginSession(path: String, width: Int, height: Int, fps: Int, audio: String?, result: ne.p_2) {
        // An open session is cancelled first, which also deletes its partial file, so a second
        // begin discards the first export rather than failing.
        session?.cancel()
        session = null
        try {
            // If the constructor throws, session stays null and the reply is STORY_VIDEO_BEGIN.
            session = Session(path, width, height, fps, audio)
            replySuccess(result, null)
        } catch (e: Throwable) {
            replyError(result, "STORY_VIDEO_BEGIN", e)
        }
    }

    @JvmStatic
    fun appendFrame(rgba: ByteArray, result: ne.p_2) {
        val current = session
        if (current == null) {
            main.post { replyNoSessionForFrame(result) }
            return
        }
        try {
            current.append(rgba)
            replySuccess(result, null)
        } catch (e: Throwable) {
            // A failing frame leaves the session in place, so the caller can still send more
            // frames, finish or cancel.
            replyError(result, "STORY_VIDEO_FRAME", e)
        }
    }

    @JvmStatic
    fun replyNoSessionForFrame(result: ne.p_2) {
        result.error("STORY_VIDEO_NO_SESSION", "没有进行中的导出", null)
    }

    @JvmStatic
    fun finishSession(result: ne.p_2) {
        // The session is detached before finishing, so whether finish succeeds or throws, a later
        // frame or finish finds no session.
        val current = session
        session = null
        if (current == null) {
            main.post { replyNoSession(result) }
            return
        }
        try {
            replySuccess(result, current.finish())
        } catch (e: Throwable) {
            // On failure cancel deletes the partial output; on success the reply value is the path
            // returned by finish.
            current.cancel()
            replyError(result, "STORY_VIDEO_FINISH", e)
        }
    }

    @JvmStatic
    fun replyNoSession(result: ne.p_2) {
        result.error("STORY_VIDEO_NO_SESSION", "没有进行中的导出", null)
    }

    @JvmStatic
    fun cancelSession(result: ne.p_2) {
        session?.cancel()
        session = null
        replySuccess(result, null)
    }

    /**
     * 把 RGBA 帧经 [MediaCodec] 编码面编成 H.264，由 [MediaMuxer] 合成 MP4，可附带一条音轨。
     */
    class Session(private val path: String, private val width: Int, private val height: Int, private val fps: Int, audio: String?) {
        private val codec: MediaCodec
        private val surface: Surface
        private val muxer: MediaMuxer
        /**
         * One reusable bitmap; each frame's bytes are copied into it before it is drawn onto the
         * encoder's input surface.
         */
        private val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        private val info = MediaCodec.BufferInfo()
        /**
         * Track indices stay -1 until the encoder reports its output format; frames counts frames
         * drawn, and written counts muxed video samples and drives their timestamps.
         */
        private var videoTrack = -1
        private var audioTrack = -1
        private var started = false
        private var frames = 0L
        private var written = 0L

        private val extractor: MediaExtractor?
        private val audioFormat: MediaFormat?

        init {
            // Any existing file at path is removed before MediaMuxer writes a new one.
            File(path).delete()

            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                // Bit rate is four bits per pixel of one frame per second: 1080×1920 gives
                // 8,294,400 bit/s.
                setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
                setInteger(MediaFormat.KEY_FRAME_RATE, fps)
                // A key frame every two seconds and no B-frames, so output arrives in input order,
                // which the count-based timestamps in drain depend on.
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2)
                setInteger(MediaFormat.KEY_MAX_B_FRAMES, 0)
            }

            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            // Partial setup is undone in reverse order: a muxer failure releases the surface, then
            // any failure releases the codec and bitmap before rethrowing.
            try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                surface = codec.createInputSurface()
                codec.start()
                muxer = try {
                    MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                } catch (e: Throwable) {
                    surface.release()
                    throw e
                }
            } catch (e: Throwable) {
                codec.release()
                bitmap.recycle()
                throw e
            }

            var audioFormat: MediaFormat? = null
            var audioExtractor: MediaExtractor? = null
            // A missing or unreadable audio file is only logged, and the export goes on as video
            // only. The extractor is released when it has no `audio/` track or cannot be read.
            if (audio != null && File(audio).exists()) {
                var failure: Throwable? = null
                var opened: MediaExtractor? = null
                try {
                    // opened keeps the extractor reachable in catch even when setDataSource
                    // throws, so it can still be released.
                    val source = MediaExtractor().also { opened = it }
                    source.setDataSource(audio)
                    // Only the first track whose MIME starts with audio/ is selected; tracks
                    // without a MIME are skipped.
                    for (i in 0 until source.trackCount) {
                        val f = source.getTrackFormat(i)
                        val mime = f.getString(MediaFormat.KEY_MIME) ?: continue
                        if (mime.startsWith("audio/")) {
                            source.selectTrack(i)
                            audioExtractor = source
                            audioFormat = f
                            break
                        }
                    }
                    if (audioExtractor == null) source.release()
                } catch (e: Throwable) {
                    failure = e
                    if (audioExtractor == null) opened?.release()
                }
                if (failure != null) Log.w(TAG, "audio: ${failure.javaClass.simpleName}")
            }
            extractor = audioExtractor
            this.audioFormat = audioFormat
        }

        /** 把能取走的编码输出全排进 muxer；[endOfStream] 为真时等编码器吐完 EOS。 */
        private fun drain(endOfStream: Boolean) {
            if (endOfStream) codec.signalEndOfInputStream()
            var gaveUp = 0
            while (true) {
                // While ending the stream each poll waits up to 10 ms; otherwise only output that
                // is already ready is taken.
                val index = codec.dequeueOutputBuffer(info, if (endOfStream) 10_000 else 0)
                when {
                    // The muxer can start only after all its tracks are added, so the audio track
                    // is added here together with video, using the format found in init.
                    index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        videoTrack = muxer.addTrack(codec.outputFormat)
                        audioFormat?.let { audioTrack = muxer.addTrack(it) }
                        muxer.start()
                        started = true
                    }
                    index == MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        // While draining for EOS, 500 consecutive empty 10 ms polls, about five
                        // seconds, raise an error; otherwise an empty queue simply ends this pass.
                        if (!endOfStream || ++gaveUp >= 500) {
                            if (endOfStream) error("encoder EOS timeout")
                            return
                        }
                    }
                    index >= 0 -> {
                        val buffer = codec.getOutputBuffer(index)!!
                        // Codec config buffers and empty buffers are dropped, as is any sample
                        // that arrives before the muxer has started.
                        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0 && started) {
                            // Timestamps come from the sample count, not the encoder: at 30 fps
                            // the sample with written = 45 gets 1,500,000 µs.
                            info.presentationTimeUs = written * 1_000_000L / fps
                            written += 1
                            buffer.position(info.offset)
                            buffer.limit(info.offset + info.size)
                            muxer.writeSampleData(videoTrack, buffer, info)
                        }
                        codec.releaseOutputBuffer(index, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                        // 每取走一块输出，超时计数重新开始
                        gaveUp = 0
                    }
                }
            }
        }

        private var released = false

        /**
         * Releases the codec, surface, muxer, extractor and bitmap in that order. Errors from
         * codec.stop are ignored; an error from muxer.stop is held until everything else is
         * released and rethrown only when rethrow is true.
         */
        private fun release(rethrow: Boolean = false) {
            try {
                codec.stop()
            } catch (_: Throwable) {
            }
            codec.release()
            surface.release()
            // 先记下 MediaMuxer.stop() 的异常，无论是否抛出都要完成下面的资源释放。
            val stopFailure: Throwable? = if (started) runCatching { muxer.stop() }.exceptionOrNull() else null
            started = false
            muxer.release()
            extractor?.release()
            if (!bitmap.isRecycled) bitmap.recycle()
            if (rethrow) stopFailure?.let { throw it }
        }

        /** 喂一帧 RGBA。 */
        fun append(rgba: ByteArray) {
            // The array must be exactly width×height×4 bytes, for example 3,686,400 for 720×1280.
            require(rgba.size == width * height * 4) { "frame size ${rgba.size}" }
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba))
            // unlockCanvasAndPost runs in finally so the surface is not left locked; posting it
            // hands the drawn frame to the encoder.
            val canvas = surface.lockHardwareCanvas()
            try {
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            frames += 1
            // A non-blocking drain after each frame moves ready output into the muxer as the
            // frames arrive.
            drain(false)
        }

        fun cancel() {
            // released makes resources free at most once, while the file is deleted on every call.
            if (!released) {
                released = true
                runCatching { release(false) }
            }
            File(path).delete()
        }

        fun finish(): String? {
            // Signals end of input and waits until the encoder's last output is muxed before any
            // audio is copied.
            drain(true)
            if (!started || written == 0L) {
                error("no video samples")
                return null
            }
            val source = extractor
            if (source != null && audioTrack >= 0) {
                // Audio is cut to the video length: 90 frames at 30 fps keeps samples timed up to
                // 3,000,000 µs.
                val limitUs = frames * 1_000_000L / fps
                val buffer = ByteBuffer.allocate(256 * 1024)
                val audioInfo = MediaCodec.BufferInfo()
                while (true) {
                    // Each sample is read into one 256 KiB buffer at offset 0 and muxed with its
                    // own timestamp, with the extractor's sync flag mapped to the key frame flag.
                    val size = source.readSampleData(buffer, 0)
                    if (size < 0 || source.sampleTime > limitUs) break
                    val sync = source.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
                    audioInfo.set(0, size, source.sampleTime, if (sync) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                    muxer.writeSampleData(audioTrack, buffer, audioInfo)
                    source.advance()
                }
            }
            // released is set first so a later cancel does not release again; a muxer.stop failure
            // propagates from here to finishSession.
            released = true
            release(rethrow = true)
            return path
        }
    }

    @JvmStatic
    fun replySuccess(result: ne.p_2, value: Any?) {
        main.post { deliverSuccess(result, value) }
    }

    @JvmStatic
    fun replyError(result: ne.p_2, code: String, cause: Throwable) {
        // Only the exception class name is logged; the message is sent in the error details.
        Log.w(TAG, "$code: ${cause.javaClass.simpleName}")
        main.post { result.error(code, cause.javaClass.simpleName, cause.message) }
    }

    private fun deliverSuccess(result: ne.p_2, value: Any?) {
        result.success(value)
    }
}
