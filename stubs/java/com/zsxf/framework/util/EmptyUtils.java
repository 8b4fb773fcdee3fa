// Stand-in for the zsxf SDK's emptiness helper.
package com.zsxf.framework.util;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /** Null, an empty text, collection or map. */
    public static boolean isEmpty(Object o) {
        return o == null
                || (o instanceof CharSequence && ((CharSequence) o).length() == 0)
                || (o instanceof Collection && ((Collection<?>) o).isEmpty())
                || (o instanceof Map && ((Map<?, ?>) o).isEmpty());
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }
}
