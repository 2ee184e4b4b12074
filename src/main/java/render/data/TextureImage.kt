/*
 * Pairs image width and height with raw bytes. Equality and hashing use the size and the byte
 * contents, so equal images match even when held in different arrays.
 */
package render.data

data class TextureImage(
    val width: Int,
    val height: Int,
    val bytes: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as TextureImage

        if (width != other.width) return false
        if (height != other.height) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
