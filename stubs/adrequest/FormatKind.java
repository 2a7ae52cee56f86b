// Stand-in for the ads SDK's ad formats (the SDK's services are not rebuilt here).
package adrequest;

public enum FormatKind {
    BANNER
}
