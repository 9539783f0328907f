/*
 * Carries an error response's numeric code and message, with bitmask-selected defaults for the
 * constructor arguments.
 */
package app.api.model;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorBody {
    public int code;
    public String message;

    public ErrorBody() {
        // Mask 31 sets all five low bits, so code becomes 0 and message becomes the empty string.
        this(0, null, false, 0, null, 31);
    }

    // mask中置位的参数使用默认值
    public ErrorBody(int code, String message, boolean terminate, int error_count, String forbidden_expire_time, int mask) {
        Intrinsics.checkNotNullParameter((mask & 0x10) == 0 ? forbidden_expire_time : "", "forbidden_expire_time");
        this.code = (mask & 1) != 0 ? 0 : code;
        this.message = (mask & 2) != 0 ? "" : message;
    }
}
