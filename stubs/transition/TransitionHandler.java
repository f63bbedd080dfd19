// Stands in for the fragment library's transition effect.
package transition;

public class TransitionHandler {
    public final TransitionController controller;

    public TransitionHandler(TransitionController controller) { this.controller = controller; }
}
