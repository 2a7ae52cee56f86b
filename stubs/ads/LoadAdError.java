// Stand-in for the ads SDK's load error (the SDK's services are not rebuilt here): an error code and its message.
package ads;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
