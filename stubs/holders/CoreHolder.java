// Stands in for an object that holds the measurement core.
package holders;

public final class CoreHolder {
    public Object core;
}
