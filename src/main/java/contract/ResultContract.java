package contract;

import android.content.Intent;

/**
 * What a result registry key expects back: turns the result code and data of a finished request
 * into the value its callback receives.
 */
public interface ResultContract {
    /**
     * The intent comes first and the result code second, the reverse of onActivityResult's order.
     */
    Object parseResult(Intent intent, int resultCode);
}
