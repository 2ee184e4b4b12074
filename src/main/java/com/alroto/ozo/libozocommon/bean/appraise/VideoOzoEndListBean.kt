/*
 * Holds six lists of OzoVideoEndConfItem, one for each of the keys one through six, in a
 * serializable holder.
 */
package com.alroto.ozo.libozocommon.bean.appraise

import java.io.Serializable

/**
 * The fourth key is spelled fore, so any lookup by property name must use that spelling.
 */
data class VideoOzoEndListBean(
    var one: List<OzoVideoEndConfItem>,
    var two: List<OzoVideoEndConfItem>,
    var three: List<OzoVideoEndConfItem>,
    var fore: List<OzoVideoEndConfItem>,
    var five: List<OzoVideoEndConfItem>,
    var six: List<OzoVideoEndConfItem>
) : Serializable
