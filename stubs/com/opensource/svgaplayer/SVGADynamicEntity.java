// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served; a renderer, so a plain one): SVGADynamicEntity.
package com.opensource.svgaplayer;

/** The replacement content of an animation's layers; the app replaces none. */
public class SVGADynamicEntity {
}
