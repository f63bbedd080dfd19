// Stands in for an action held back until later and then run.
package actions;

public final class DeferredAction {
    public final Runnable action;
    public DeferredAction(Runnable action) { this.action = action; }
    public void execute() { action.run(); }
}
