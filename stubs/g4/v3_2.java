// Stands in for the runtime's failure result.
package g4;
public final class v3_2 { public static E8.e a(Throwable t) { return new E8.e(null, t); } }
