// Stand-in for the FaceUnity beauty SDK's AI kit, under the name the code gives it (native engine, not runnable here): keeps the AI bundles loaded, the device level and the high-load switch; no face, body or hand is ever tracked, so every count is 0.
package kit;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.EnumMap;
import java.util.Map;

public final class AiManager {
    private static final AiManager INSTANCE = new AiManager();

    private final Map<FUAITypeEnum, String> bundles = new EnumMap<>(FUAITypeEnum.class);
    private int level = -1;
    private boolean highLoad;

    public static AiManager getInstance() {
        return INSTANCE;
    }

    public void loadAiBundle(String path, FUAITypeEnum type) {
        bundles.put(type, path);
    }

    public boolean isAiBundleLoaded(FUAITypeEnum type) {
        return bundles.containsKey(type);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setHighLoad(boolean highLoad) {
        this.highLoad = highLoad;
    }

    public boolean isHighLoad() {
        return highLoad;
    }

    public int getFaceCount() {
        return 0;
    }

    public int getHumanCount() {
        return 0;
    }

    public int getHandGestureCount() {
        return 0;
    }

    /** The confidence that face {@code index} is tracked, 0 to 1. */
    public float getDetected(int index) {
        return 0f;
    }
}
