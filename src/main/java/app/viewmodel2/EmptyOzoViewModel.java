/*
 * A view model that adds no state or behaviour to OzoBaseVM.
 */
package app.viewmodel2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;

public final class EmptyOzoViewModel extends OzoBaseVM {

}
