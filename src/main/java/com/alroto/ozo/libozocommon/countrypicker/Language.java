package com.alroto.ozo.libozocommon.countrypicker;

/**
 * The language that country names are loaded in.
 */
public enum Language {
    /**
     * The only value, so every caller passes ENGLISH.
     */
    ENGLISH
}
