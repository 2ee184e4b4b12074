/*
 * A view model for the identity check screen that adds nothing to OzoBaseVM.
 */
package app.authen;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class AuthViewModel extends OzoBaseVM {
}
