package com.alroto.ozo.libozocommon.bean

/** Answer to the easter-egg request; only its envelope (code, msg) is read. */
class OzoEasterEggBean : OzoBaseData()
