/*
 * Adds nothing to OzoBaseVM; all behaviour comes from the base class.
 */
package viewpager;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class FriendsViewModel extends OzoBaseVM {

}
