/*
 * Stores small named binary artifacts in a no-backup directory, each encrypted with AES-GCM under
 * one AndroidKeyStore key. The public read, write and delete calls take a loosely typed argument
 * map, validate the name through name(), and resolve the file through file() under the lazily
 * created root. Writes go to a synced temporary file that is renamed over the target, followed by
 * a directory sync and a decrypting read-back that must match the input.
 */
package com.renravex.guli_notebook

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.system.Os
import android.system.OsConstants
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class FamilyTransitionBlobBridge(private val context: Context) {
    /**
     * Created on first use under noBackupFilesDir, which Android leaves out of backups; a failed
     * mkdirs surfaces as TRANSITION_BLOB_DIRECTORY_FAILED on whichever call touches root first.
     */
    private val root by lazy {
        val directory =
            File(context.noBackupFilesDir, "family-transition")
        if (!directory.exists() && !directory.mkdirs()) {
            throw BlobFailure("TRANSITION_BLOB_DIRECTORY_FAILED")
        }
        directory
    }

    /** Failure carrying a stable protocol code. */
    class BlobFailure(val code: String) : Exception(code)

    /** Reads one sealed transition artifact. */
    fun read(arguments: Map<*, *>): ByteArray? {
        val name = name(arguments)
        val file = file(name)
        /**
         * A missing artifact yields null here, while readRequired treats the same case as
         * TRANSITION_BLOB_MISSING.
         */
        if (!file.exists()) return null
        return readRequired(name)
    }

    /** Durably writes one encrypted transition artifact and returns its identity. */
    fun write(arguments: Map<*, *>): Map<String, Any> {
        val name = name(arguments)
        val plaintext = arguments["plaintext"] as? ByteArray
            ?: throw BlobFailure("TRANSITION_BLOB_ARGUMENT_INVALID")
        // Empty input is refused because decrypt rejects an empty plaintext, so it could never be
        // read back.
        if (plaintext.isEmpty()) throw BlobFailure("TRANSITION_BLOB_EMPTY")
        val target = file(name)
        // The temporary file sits in the same directory as the target, so the rename below
        // replaces the target in one step and a reader never sees a half-written artifact.
        val temporary = File(root, "$name~tmp")
        val encoded = encrypt(name, plaintext)
        FileOutputStream(temporary).use { stream ->
            stream.write(encoded)
            stream.flush()
            // Forces the bytes to storage before the rename, so the target name cannot end up
            // pointing at unwritten data after a crash.
            stream.fd.sync()
        }
        try {
            Os.rename(temporary.absolutePath, target.absolutePath)
        } catch (_: Throwable) {
            temporary.delete()
            throw BlobFailure("TRANSITION_BLOB_RENAME_FAILED")
        }
        // Syncing the directory makes the rename itself durable; without it the new directory
        // entry could be lost on power failure.
        val directory = Os.open(root.absolutePath, OsConstants.O_RDONLY, 0)
        try {
            Os.fsync(directory)
        } finally {
            Os.close(directory)
        }
        // Decrypts what is actually on disk, so a bad write or key problem shows up here rather
        // than on a later read.
        val readback = readRequired(name)
        if (!readback.contentEquals(plaintext)) {
            throw BlobFailure("TRANSITION_BLOB_READBACK_FAILED")
        }
        return mapOf("durable" to true, "path" to target.absolutePath)
    }

    /** Deletes one transition artifact. */
    fun delete(arguments: Map<*, *>): Boolean {
        val target = file(name(arguments))
        // Returns true whenever the file is gone afterwards, including when it never existed, and
        // false only when delete reports failure.
        if (target.exists() && !target.delete()) return false
        return !target.exists()
    }

    private fun decrypt(name: String, encoded: ByteArray): ByteArray {
        // 29 is the smallest valid layout: one length byte, a 12-byte IV and the 16-byte GCM tag
        // with an empty body.
        if (encoded.size < 29) throw BlobFailure("TRANSITION_BLOB_CORRUPT")
        var buffer = ByteBuffer.wrap(encoded)
        val ivSize = buffer.get().toInt() and 255
        // For example, a 12-byte IV and a 5-byte plaintext give 1 + 12 + 5 + 16 = 34 bytes, of
        // which 33 remain after the length byte.
        if (ivSize !in 12..16 || buffer.remaining() < ivSize + 16) {
            throw BlobFailure("TRANSITION_BLOB_CORRUPT")
        }
        val iv = ByteArray(ivSize)
        buffer.get(iv)
        val ciphertext = ByteArray(buffer.remaining())
        buffer.get(ciphertext)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, iv))
        // The name is authenticated as associated data, so bytes written under one name fail the
        // tag check in doFinal when read under another.
        cipher.updateAAD(name.toByteArray(Charsets.UTF_8))
        return cipher.doFinal(ciphertext).also {
            if (it.isEmpty()) throw BlobFailure("TRANSITION_BLOB_EMPTY")
        }
    }

    /** Encrypts [plaintext] under a platform Keystore AES-GCM key. */
    private fun encrypt(name: String, plaintext: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is supplied because the key requires randomized encryption; the cipher generates a
        // fresh one, read back below through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, key())
        cipher.updateAAD(name.toByteArray(Charsets.UTF_8))
        val ciphertext = cipher.doFinal(plaintext)
        // Layout is IV length byte, IV, then ciphertext with the tag appended, which is exactly
        // what decrypt parses.
        val output = ByteBuffer.allocate(1 + cipher.iv.size + ciphertext.size)
            .put(cipher.iv.size.toByte())
            .put(cipher.iv)
            .put(ciphertext)
        return output.array()
    }

    private fun file(name: String): File {
        val file = File(root, name)
        if (name == "." || name == ".." || file.parentFile?.canonicalFile != root.canonicalFile) {
            throw BlobFailure("TRANSITION_BLOB_NAME_INVALID")
        }
        return file
    }

    /** Reads and decrypts an artifact that must exist. */
    private fun readRequired(name: String): ByteArray {
        val file = file(name)
        if (!file.exists()) throw BlobFailure("TRANSITION_BLOB_MISSING")
        return decrypt(name, file.readBytes())
    }

    /** Retrieves or creates the transition key inside AndroidKeyStore. */
    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        // Every artifact shares this one 256-bit key; if a new key is ever generated here,
        // existing files fail to decrypt.
        generator.init(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build()
        )
        return generator.generateKey()
    }

    private fun name(arguments: Map<*, *>): String {
        val name = arguments["name"] as? String
            ?: throw BlobFailure("TRANSITION_BLOB_ARGUMENT_INVALID")
        // Only letters, digits, dot, underscore and hyphen are allowed, so no path separator
        // reaches file().
        if (!NAME.matches(name)) throw BlobFailure("TRANSITION_BLOB_NAME_INVALID")
        return name
    }

    companion object {
        const val CHANNEL = "com.renravex.guli_notebook/family_transition_blob"
        private val NAME = "^[a-zA-Z0-9._-]+$".toRegex()
        private const val KEY_ALIAS = "guli.family_transition.aes.v1"

        @JvmStatic
        fun resolveRoot(bridge: FamilyTransitionBlobBridge): File = bridge.root

        /** Answers read, write and delete on [CHANNEL]; a BlobFailure is an error with its code. */
        fun register(flutterEngine: FlutterEngine, context: Context) {
            val bridge = FamilyTransitionBlobBridge(context)
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler { call, result ->
                val arguments = call.arguments as? Map<*, *> ?: emptyMap<Any, Any>()
                try {
                    when (call.method) {
                        "read" -> result.success(bridge.read(arguments))
                        "write" -> result.success(bridge.write(arguments))
                        "delete" -> result.success(bridge.delete(arguments))
                        else -> result.notImplemented()
                    }
                } catch (failure: BlobFailure) {
                    result.error(failure.code, null, null)
                } catch (failure: Exception) {
                    result.error("TRANSITION_BLOB_FAILED", failure.message, null)
                }
            }
        }
    }
}
