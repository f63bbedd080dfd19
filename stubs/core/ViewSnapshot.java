// Stands in for the lifecycle library's observer wrapper.
package core;

public class ViewSnapshot {}
