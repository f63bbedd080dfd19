// Replaces the compiler's string-concatenation helper: a builder started with a, b and c.
package w;

public final class w_2 {
    public static StringBuilder f(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
