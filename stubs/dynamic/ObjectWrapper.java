// Stand-in for the ads SDK's object wrapper (the SDK's services are not rebuilt here):
// wraps an object so it can be handed to the SDK, and unwraps it again.
package dynamic;

public final class ObjectWrapper implements IObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        // Any other wrapper gives null in this stub, unlike the ads SDK, which reads it by
        // reflection or throws IllegalArgumentException.
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }
}
