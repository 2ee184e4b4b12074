/*
 * Provides an empty view model that adds nothing to OzoBaseVM.
 */
package app.guide.video;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class AnchorGuideViewModel extends OzoBaseVM {}
