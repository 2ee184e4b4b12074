package com.alroto.ozo.libozocommon.bean

/** Answer to the easter-egg request: the code that the settings screen's hidden input is checked against. */
class OzoEasterEggBean(val easter_egg_code: String? = null) : OzoBaseData()
