package app.camera

class CameraId(val cameraId: String) {

    /**
     * Equality and hashing use only the wrapped string, so two instances with the same id are
     * interchangeable as map or set keys.
     */
    override fun equals(other: Any?): Boolean {
        return (other is CameraId) && cameraId == other.cameraId
    }

    override fun hashCode(): Int {
        return cameraId.hashCode()
    }

    override fun toString(): String {
        return "CameraId-${cameraId}"
    }

    companion object {
        /**
         * Requires that the given String is not blank.
         *
         * @throws IllegalArgumentException if the string is blank.
         */
        @JvmStatic
        fun requireNotBlank(cameraId: String) {
            require(cameraId.isNotBlank()) { "CameraId cannot be null or blank!" }
        }
    }
}
