// Stands in for the services library's precondition checks.
package preconditions;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
