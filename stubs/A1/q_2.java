// Stands in for the player library's track info factory.
package A1;
public interface q_2 { S4.d0_2 e(int type, a1.S_2 group, int[] support); }
