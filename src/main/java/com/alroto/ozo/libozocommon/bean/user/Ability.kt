/*
 * Java-serializable pair whose ability_score and ratio may each be null.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class Ability(
    val ability_score: Double?,
    val ratio: Int?
):Serializable
