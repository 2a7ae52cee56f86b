// Stand-in for the ads SDK's ad request (the SDK's services are not rebuilt here): its parameters.
package adrequest;

import android.os.Bundle;

public final class RequestSpec {
    public final Bundle params = new Bundle();
}
