// Stand-in for the game's item stack.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * As a record it compares by value, unlike the game's stack, which keeps identity equality.
 */
public record class_1799(String item, Map<class_9334, Object> components) {
    public static final class_1799 field_8037 = new class_1799("air");

    public class_1799(String item) {
        this(item, new EnumMap<>(class_9334.class));
    }

    public void method_57379(class_9334 type, Object value) {
        components.put(type, value);
    }
}
