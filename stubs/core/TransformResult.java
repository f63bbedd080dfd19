// Stands in for the camera library's transformation info of a surface.
package core;

public class TransformResult {}
