/*
 * Stores string values for Dart code in private SharedPreferences, encrypted with an AES-GCM key
 * held in the Android Keystore. write encrypts with a fresh cipher, puts the 12-byte IV in front
 * of the ciphertext and stores the result Base64-encoded under the key. read reverses that,
 * splitting the IV back off the stored bytes. Operations run on Dispatchers.IO and report failures
 * by throwing IllegalStateException with a code message. register attaches one instance to a
 * Flutter engine's binary messenger through SecureStoreHostApi.
 */
package com.renravex.guli_notebook

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class SecureStoreBridge(context: Context) : SecureStoreHostApi {
    private val appContext = context.applicationContext
    /**
     * The preferences are opened on first access.
     */
    private val preferences by lazy {
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override suspend fun read(key: String): String? = withContext(Dispatchers.IO) {
        // A missing key yields null rather than an error.
        val encoded = preferences.getString(key, null) ?: return@withContext null
        val source = Base64.decode(encoded, Base64.NO_WRAP)
        // An envelope no longer than the IV holds no ciphertext, so it is rejected before
        // decrypting.
        if (source.size <= IV_LENGTH) {
            error("SECURE_STORE_DECODE_FAILED")
        }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The GCM parameters take the IV from bytes 0 to 11 of the decoded data, with a 128-bit
        // tag.
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey(),
            GCMParameterSpec(GCM_TAG_BITS, source, 0, IV_LENGTH)
        )
        // doFinal checks the GCM tag and throws if the bytes or the key do not match. The
        // plaintext is decoded as UTF-8.
        String(cipher.doFinal(source, IV_LENGTH, source.size - IV_LENGTH), Charsets.UTF_8)
    }

    override suspend fun delete(key: String) = withContext(Dispatchers.IO) {
        // Deleting an absent key does nothing. commit is synchronous, so a false result is raised
        // as a failure.
        if (preferences.contains(key) && !preferences.edit().remove(key).commit()) {
            error("SECURE_STORE_DELETE_FAILED")
        }
        Unit
    }

    override suspend fun write(key: String, value: String) = withContext(Dispatchers.IO) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed, so the cipher generates a new one for each write.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        val iv = cipher.iv
        // read assumes exactly 12 IV bytes, so any other length is rejected before anything is
        // stored.
        if (iv.size != IV_LENGTH) {
            error("SECURE_STORE_IV_UNEXPECTED")
        }
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // Stored layout: IV followed by the ciphertext.
        val envelope = ByteArray(iv.size + encrypted.size)
        iv.copyInto(envelope)
        encrypted.copyInto(envelope, destinationOffset = iv.size)
        // commit rather than apply lets a failed write reach the caller.
        if (!preferences.edit()
                .putString(key, Base64.encodeToString(envelope, Base64.NO_WRAP))
                .commit()
        ) {
            error("SECURE_STORE_WRITE_FAILED")
        }
        Unit
    }

    /**
     * The lock makes lookup-then-generate atomic, so concurrent calls in this process do not both
     * create a key under the alias.
     */
    private fun secretKey(): SecretKey = synchronized(KEY_LOCK) {
        // The Android Keystore must be loaded with null before its entries can be read.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: generateKey()
    }

    /**
     * The key serves encryption and decryption in GCM mode without padding and needs no user
     * authentication.
     */
    private fun generateKey(): SecretKey {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(false)
                .build()
        )
        return generator.generateKey()
    }

    companion object {
        private const val PREFERENCES_NAME = "guli_secure_store"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "guli.secure.store.v1"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_LENGTH = 12
        private const val GCM_TAG_BITS = 128
        private val KEY_LOCK = Any()

        @JvmStatic
        fun lazyInit(bridge: SecureStoreBridge): SharedPreferences = bridge.preferences

        /**
         * Each registration creates a new bridge bound to the given context.
         */
        fun register(flutterEngine: FlutterEngine, context: Context) {
            SecureStoreHostApi.setUp(
                flutterEngine.dartExecutor.binaryMessenger,
                SecureStoreBridge(context)
            )
        }
    }
}
