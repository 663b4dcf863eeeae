package app.camera

import kotlin.jvm.internal.e_2

/**
 * There is no equals override, so keys compare by identity and not by name and type.
 */
class MetadataKey
/**
 * Creates a Key with the given name and type.
 *
 * @param name The name of the key, non-null.
 * @param type The type of the value.
 */(val name: String, val type: e_2) {

      companion object {
        val registry: MutableMap<Any?, Any> = HashMap()
    }

    override fun toString(): String {
        return "Metadata.Key($name)"
    }

}
