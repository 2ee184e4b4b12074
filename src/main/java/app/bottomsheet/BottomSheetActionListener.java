package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.accessibility.ViewCommand;

/**
 * Accessibility action that moves the sheet to a fixed target state.
 */
public class BottomSheetActionListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public BottomSheetActionListener(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        this.behavior.setState(this.targetState);
        // Always reports the action as handled.
        return true;
    }
}
