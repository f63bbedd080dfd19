// Stands in for a fragment manager's queue of pending actions.
package screens;

import java.util.ArrayList;

public final class ScreenManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public void executePendingActions(boolean allowStateLoss) {
        while (!pendingActions.isEmpty()) pendingActions.remove(0).run();
    }
}
