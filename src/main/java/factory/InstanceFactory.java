/*
 * Declares a single method, get, which returns an untyped Object for the caller to cast.
 */
package factory;

public interface InstanceFactory {
    Object get();
}
