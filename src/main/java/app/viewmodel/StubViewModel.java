/*
 * Another view model that adds nothing to its base class.
 */
package app.viewmodel;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class StubViewModel extends OzoBaseVM {
}
