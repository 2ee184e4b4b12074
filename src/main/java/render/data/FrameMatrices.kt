/*
 * Holds a texture matrix and an MVP matrix. Equality, hashing and the text form all use the array
 * contents, not array identity, so frames with equal values compare equal.
 */
package render.data

data class FrameMatrices(
    var texMatrix: FloatArray,
    var mvpMatrix: FloatArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FrameMatrices

        if (!texMatrix.contentEquals(other.texMatrix)) return false
        if (!mvpMatrix.contentEquals(other.mvpMatrix)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = texMatrix.contentHashCode()
        // The 31 multiplier mixes both content hashes, matching what equals compares.
        result = 31 * result + mvpMatrix.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FURenderFrameData(texMatrix=${texMatrix.contentToString()}, mvpMatrix=${mvpMatrix.contentToString()})"
    }
}
