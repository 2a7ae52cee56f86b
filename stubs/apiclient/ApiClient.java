// Stand-in for the Play services API client (the SDK's services are not rebuilt here).
package apiclient;

public interface ApiClient {
}
