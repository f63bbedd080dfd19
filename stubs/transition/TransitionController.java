// Stands in for the fragment library's effects controller; owner is its listener.
package transition;

public class TransitionController {
    public Object owner;
}
