package com.alroto.ozo.libozocommon.constant

/**
 * What a consume request pays for; value is the back end's consume_type.
 */
enum class OzoConsumeType(val value: String) {
    /**
     * These strings go to the back end as consume_type, so they must match its codes.
     */
    TEXT_CONSUME("1"),
    VIDEO_CONSUME("2"),
    DIAMOND_CONSUME("3"),
    IMAGE_CONSUME("4"),
}
