package app.faceunity

/**
 * Settings of the beauty filter: the device's performance level (scene mode; above 1 turns on
 * the extra face work), its model name, whether beauty is on, the face confidence a frame needs
 * before the face is taken as tracked, and the face processor's bundle.
 */
object FaceUnityConfig {
    /**
     * Starts at 0, so the extra face work stays off until a higher level is set.
     */
    @JvmField
    var sceneMode = 0

    @JvmField
    var deviceModel = ""

    @JvmField
    var beautificationEnable = true

    @JvmField
    var beautyIntensity = 0.5f

    const val BUNDLE_AI_FACE = "model/ai_face_processor.bundle"
}
