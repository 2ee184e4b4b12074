/*
 * A Runnable that, when run, passes the constant 3 to d on the manager's a field.
 */
package app.snackbar;

public class SnackbarDismissRunnable implements Runnable {
    public final com.google.android.material.snackbar.f_2 manager;

    public SnackbarDismissRunnable(com.google.android.material.snackbar.f_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.a.d(3);
    }
}
