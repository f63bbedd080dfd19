// Stands in for CameraX's config option priority.
package config;

public enum Priority { REQUIRED }
