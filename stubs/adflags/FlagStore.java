// Stand-in for the ads SDK's flag store (the SDK's services are not rebuilt here):
// each flag reads false unless a test sets it.
package adflags;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Reader reader = new Reader();

    public static final class Reader {
        public final Map<Object, Object> values = new HashMap<>();

        public Object a(Object key) {
            Object value = values.get(key);
            return value != null ? value : Boolean.FALSE;
        }
    }
}
