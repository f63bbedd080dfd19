// Stands in for the player library's track selection parameters.
package A1;
public class l_2 {}
