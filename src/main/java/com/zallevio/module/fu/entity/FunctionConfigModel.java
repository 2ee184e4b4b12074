/*
 * Holds per-function-id default settings as a static map from integer id to a model that keeps
 * only an enabled flag and a visible flag. The map fills itself once in its initializer. The
 * constructor takes four booleans but stores only the first and the last. The map is public,
 * static and non-final, so every reader sees the same instances, and they can be changed or
 * replaced.
 */
package com.zallevio.module.fu.entity;

import java.util.HashMap;

public class FunctionConfigModel {
    // 各功能 id 的默认配置
    public static HashMap<Integer, FunctionConfigModel> configs = new HashMap<Integer, FunctionConfigModel>() {
        {
            // Ids are not contiguous (19 and 20 have no entry), so get on an absent id returns
            // null; insertion order, such as 22 after 2, has no effect on a HashMap.
            put(1, new FunctionConfigModel(true, true, true, true));
            put(2, new FunctionConfigModel(false, false, false, true));
            put(22, new FunctionConfigModel(false, true, true, true));
            put(3, new FunctionConfigModel(true, false, true, true));
            put(4, new FunctionConfigModel(true, false, false, true));
            put(5, new FunctionConfigModel(true, false, false, true));
            put(6, new FunctionConfigModel(true, false, false, true));
            put(7, new FunctionConfigModel(true, false, false, true));
            put(8, new FunctionConfigModel(true, false, false, true));
            put(9, new FunctionConfigModel(true, false, false, true));
            put(10, new FunctionConfigModel(true, false, false, true));
            put(11, new FunctionConfigModel(true, false, false, true));
            put(12, new FunctionConfigModel(true, false, false, true));
            put(15, new FunctionConfigModel(true, false, false, true));
            put(13, new FunctionConfigModel(true, false, false, true));
            put(16, new FunctionConfigModel(false, false, false, true));
            put(17, new FunctionConfigModel(true, false, false, true));
            put(18, new FunctionConfigModel(true, true, true, false));
            put(21, new FunctionConfigModel(true, true, false, false));
            put(14, new FunctionConfigModel(false, false, false, false));
        }
    };
    /**
     * These initial values are always overwritten, since the only constructor assigns both fields.
     */
    public boolean enabled = false; // 状态 true - 开启 false - 关闭
    public boolean visible = true;  // 可见性 true - 展示 false - 隐藏

    // 中间两个参数不保存
    public FunctionConfigModel(boolean enabled, boolean reserved1, boolean reserved2, boolean visible) {
        // For example, id 22 passes (false, true, true, true) and ends up with enabled=false,
        // visible=true; the two middle values are dropped.
        this.enabled = enabled;
        this.visible = visible;
    }
}
