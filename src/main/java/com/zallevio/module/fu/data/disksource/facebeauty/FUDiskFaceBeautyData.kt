package com.zallevio.module.fu.data.disksource.facebeauty

/**
 * The beauty settings as they are stored ("faceBeautyData" in the prefs) and uploaded, as JSON:
 * the blur type, each beauty and shape intensity, the chosen filter and the intensity of every
 * filter by name.
 */
class FUDiskFaceBeautyData {
    /**
     * A new instance starts with blur type 2 and every intensity below at 0.0, until stored values
     * replace them.
     */
    var blurType: Int = 2
    var blurIntensity: Double = 0.0
    var colorIntensity: Double = 0.0
    var redIntensity: Double = 0.0
    var sharpenIntensity: Double = 0.0
    var eyeBrightIntensity: Double = 0.0
    var toothIntensity: Double = 0.0
    var removePouchIntensity: Double = 0.0
    var removeLawPatternIntensity: Double = 0.0
    var cheekThinningIntensity: Double = 0.0
    var cheekVIntensity: Double = 0.0
    var cheekNarrowIntensity: Double = 0.0
    var cheekShortIntensity: Double = 0.0
    var cheekSmallIntensity: Double = 0.0
    var cheekBonesIntensity: Double = 0.0
    var lowerJawIntensity: Double = 0.0
    var eyeEnlargingIntensity: Double = 0.0
    var eyeCircleIntensity: Double = 0.0
    var chinIntensity: Double = 0.0
    var forHeadIntensity: Double = 0.0
    var noseIntensity: Double = 0.0
    var mouthIntensity: Double = 0.0
    var canthusIntensity: Double = 0.0
    var eyeSpaceIntensity: Double = 0.0
    var eyeRotateIntensity: Double = 0.0
    var longNoseIntensity: Double = 0.0
    var philtrumIntensity: Double = 0.0
    var smileIntensity: Double = 0.0
    var browHeightIntensity: Double = 0.0
    var browSpaceIntensity: Double = 0.0
    var eyeLidIntensity: Double = 0.0
    var eyeHeightIntensity: Double = 0.0
    var browThickIntensity: Double = 0.0
    var lipThickIntensity: Double = 0.0
    var faceThreeIntensity: Double = 0.0
    /**
     * Holds an intensity per filter name. It starts empty, so a filter that was never stored has
     * no entry.
     */
    var filterMap: HashMap<String, Double> = HashMap()
    /**
     * Defaults to "origin", the name of the one filter that FilterStore starts with.
     */
    var filterName: String = "origin"
    /**
     * The intensity of the filter named in filterName.
     */
    var filterIntensity: Double = 0.0
}
