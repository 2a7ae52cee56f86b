package app.text;

/**
 * Thrown by StaticLayoutBuilder.build when the layout cannot be made.
 */
public class LayoutException extends Exception {
    /**
     * Only the cause is wrapped, so the message is the cause's toString.
     */
    public LayoutException(Throwable cause) {
        super(cause);
    }
}
