// Stands in for the events library's function from events to a result.
package A8;
public interface e { W4.d_2 apply(Object events); }
