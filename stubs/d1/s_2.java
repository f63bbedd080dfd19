// Stands in for the player library's util: k clamps v to lo..hi.
package d1;
public final class s_2 { public static long k(long v, long lo, long hi) { return Math.max(lo, Math.min(v, hi)); } }
