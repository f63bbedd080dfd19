// Stands in for a pair of held references.
package util;

public final class ReferencePair {
    public Object first;
    public Object second;
}
