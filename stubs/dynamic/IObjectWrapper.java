// Stand-in for the ads SDK's object-wrapper interface (the SDK's services are not rebuilt here):
// an object handed across the SDK's remote boundary.
package dynamic;

public interface IObjectWrapper {
}
