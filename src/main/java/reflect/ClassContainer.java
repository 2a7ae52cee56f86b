package reflect;

/** Gives the Java class it stands for. */
public interface ClassContainer {
    /**
     * The result is Class<?>, so callers must cast before using it for a specific type.
     */
    Class<?> getJClass();
}
