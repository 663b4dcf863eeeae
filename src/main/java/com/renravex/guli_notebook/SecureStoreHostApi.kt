package com.renravex.guli_notebook

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The secure store's host API: Dart calls read, write and delete, each over its own message
 * channel, with the arguments as a list; each answer is a wrapResult or wrapError list.
 */
internal interface SecureStoreHostApi {
    suspend fun read(key: String): String?

    suspend fun write(key: String, value: String)

    suspend fun delete(key: String)

    companion object {
        private const val PREFIX = "dev.flutter.pigeon.guli_notebook.SecureStoreHostApi."
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        private val main = Handler(Looper.getMainLooper())

        fun createCodec(): MessageCodec<Any?> = SecureStoreApiPigeonCodec()

        /** Installs (or, with a null api, removes) the three channels; modes follow their order. */
        fun setUp(binaryMessenger: BinaryMessenger, api: SecureStoreHostApi?) {
            listOf("read", "write", "delete").forEachIndexed { mode, method ->
                BasicMessageChannel(binaryMessenger, PREFIX + method, createCodec())
                    .setMessageHandler(api?.let { SecureStoreDispatcher(it, mode) })
            }
        }

        fun onFirstChannelMessage(api: SecureStoreHostApi, message: Any?, reply: hd.d_2) =
            answer(reply) { api.read((message as List<*>)[0] as String) }

        fun onSecondChannelMessage(api: SecureStoreHostApi, message: Any?, reply: hd.d_2) =
            answer(reply) {
                val args = message as List<*>
                api.write(args[0] as String, args[1] as String)
                null
            }

        fun onThirdChannelMessage(api: SecureStoreHostApi, message: Any?, reply: hd.d_2) =
            answer(reply) {
                api.delete((message as List<*>)[0] as String)
                null
            }

        /** Runs [call] off the main thread and replies on it, a failure as its wrapped error. */
        private fun answer(reply: hd.d_2, call: suspend () -> Any?) {
            scope.launch {
                val wrapped =
                    try {
                        SecureStoreApiPigeonUtils.INSTANCE.wrapResult(call())
                    } catch (error: Throwable) {
                        SecureStoreApiPigeonUtils.INSTANCE.wrapError(error)
                    }
                main.post { reply.reply(wrapped) }
            }
        }
    }
}
