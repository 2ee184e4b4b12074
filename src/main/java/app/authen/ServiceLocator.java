/*
 * Creates view models outside any ViewModelStore, using their no-argument constructors.
 */
package app.authen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceLocator {
    /**
     * Each call returns a new instance that is not kept across configuration changes, because no
     * store holds it.
     */
    public static <T extends ViewModel> T createViewModel(Class<T> viewModelClass) {
        return new ViewModelProvider.NewInstanceFactory().create(viewModelClass);
    }
}
