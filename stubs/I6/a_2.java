// Stands in for the outside library's default value that PooledHolder(size, defaultValue) holds.
package I6;

public class a_2 {}
