/*
 * One-method interface that takes an ApiClient and an untyped data object. Implementers decide
 * what to do with them.
 */
package remotecall;

import apiclient.ApiClient;

public interface ServiceCall {
    void sendParcelable(ApiClient descriptor, Object data);
}
