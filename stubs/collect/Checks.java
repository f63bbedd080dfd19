// Stands in for Guava's collection checks.
package collect;

import java.util.List;

public final class Checks {
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }

    public static int checkNonnegative(String name, int value) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /**
     * Empty lists throw IndexOutOfBoundsException here, not Guava's NoSuchElementException.
     */
    public static Object getLast(List list) {
        return list.get(list.size() - 1);
    }
}
