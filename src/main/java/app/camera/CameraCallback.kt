package app.camera

import kotlin.jvm.internal.e_2

/**
 * Returns an object for the given type.
 */
fun interface CameraCallback {
    /**
     * May return null, so callers must handle a type with no object.
     */
    fun resolve(type: e_2): Any?
}
