// Stand-in for the NetEase liveness SDK's detector settings (not served), under the name the code gives it.
package mi;

/** The business the checks are billed to and the device they run on. */
public class DetectorConfig {
    public final String businessId;
    public final String deviceId;

    public DetectorConfig(String businessId, String deviceId) {
        this.businessId = businessId;
        this.deviceId = deviceId;
    }
}
