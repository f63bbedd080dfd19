// Stands in for the collection library's list.
package collect;

public class ValueList extends java.util.ArrayList<Object> {}
