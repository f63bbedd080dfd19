// Stands in for dependency injection's instance factory.
package inject;

public interface InstanceFactory {
}
