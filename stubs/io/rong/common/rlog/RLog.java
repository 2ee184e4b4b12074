// Stand-in for the IM SDK's rlog.RLog (not served): the same logger under the core's package.
package io.rong.common.rlog;

public class RLog extends io.rong.common.RLog {
}
