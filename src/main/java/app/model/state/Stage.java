/*
 * Fixed states with index, enabled and pinned flags; VALUES keeps the five in index order, so
 * VALUES[n].index equals n, and only index 1 is pinned and only DISABLED is not enabled.
 */
package app.model.state;

public class Stage {
    public static final Stage DEFAULT = new Stage(0, true, false);
    public static final Stage DISABLED = new Stage(2, false, false);
    public static final Stage ACTIVE = new Stage(3, true, false);
    public static final Stage LOCKED = new Stage(4, true, false);
    public static final Stage[] VALUES = {DEFAULT, new Stage(1, true, true), DISABLED, ACTIVE, LOCKED};
    public final int index;
    public final boolean enabled;
    public final boolean pinned;

    public Stage(int i, boolean z, boolean z2) {
        this.index = i;
        this.enabled = z;
        this.pinned = z2;
    }
}
