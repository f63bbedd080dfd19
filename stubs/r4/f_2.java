// Stands in for the task library's wrapper of a task's failure.
package r4;
public class f_2 extends RuntimeException { public f_2(Throwable c) { super(c); } }
