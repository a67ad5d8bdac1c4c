// Stand-in for the game's NBT compound.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.io.Serializable;
import java.util.*;

public final class class_2487 implements Serializable {
    public static final Codec<class_2487> field_25128 = new Codec<>(class_2487.class::cast, class_2487::method_10553);

    private final Map<String, Object> values = new HashMap<>();

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }

    public Set<String> method_10541() {
        return values.keySet();
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public Optional<class_2487> method_10562(String key) {
        return get(key, class_2487.class);
    }

    public class_2487 method_68568(String key) {
        return method_10562(key).orElseGet(class_2487::new);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    public Optional<Double> method_10574(String key) {
        return get(key, Double.class);
    }

    public Optional<Float> method_10583(String key) {
        return get(key, Float.class);
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Only a value stored with the same Java type is found, so a float read as a double comes
        // back empty. The game's numeric getters convert between number types.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
