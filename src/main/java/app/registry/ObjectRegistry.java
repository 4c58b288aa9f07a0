/*
 * Process-wide lazily created singleton that owns a private String-keyed object map. getInstance
 * creates it on the first call and returns the same instance afterwards.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象注册器
 */
public class ObjectRegistry {
    private final Map<String, Object> entries = new HashMap<>();
    private static ObjectRegistry instance;

    private ObjectRegistry() {
        // 私有构造函数
    }

    public static ObjectRegistry getInstance() {
        if (instance == null) {
            instance = new ObjectRegistry();
        }
        return instance;
    }
}
