/*
 * Shares one ValueHolder built with 3 and declares a mapper from an ApiResult to a value.
 */
package gms.connection;

import api.ApiResult;
import util.ValueHolder;

public class ApiHolder {
    public static final ValueHolder POOL = new ValueHolder(3);

    public interface ResultMapper<R extends ApiResult, T> {
        T apply(R r);
    }
}
