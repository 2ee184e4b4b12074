package com.alroto.ozo.libozocommon.bean

/** Answer to the easter-egg request: the code that the settings screen's code dialog must match. */
class OzoEasterEggBean(val easter_egg_code: String? = null) : OzoBaseData()
