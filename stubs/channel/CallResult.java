// Stands in for the Flutter engine's method call result, under the plug-in code's name.
package channel;

public interface CallResult extends h8.p_2 {
}
