// Stand-in for the game's saved-data manager, in Java serialization.
package net.minecraft;

import java.io.*;
import java.util.*;

public class class_26 {
    private final File folder;
    private final Map<class_10741<?>, class_18> loaded = new HashMap<>();

    public class_26(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) loaded.computeIfAbsent(type, key -> {
            File file = new File(folder, type.id() + ".dat");
            try (ObjectInputStream in = file.exists() ? new ObjectInputStream(new FileInputStream(file)) : null) {
                // dataFixType is never used here, whereas the game upgrades older saved data
                // through its data fixer before decoding.
                return in == null ? type.constructor().get() : type.codec().decode().apply(in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void write(String id, Object data) throws IOException {
        folder.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, id + ".dat")))) {
            out.writeObject(data);
        }
    }

    @SuppressWarnings("unchecked")
    public void save() throws IOException {
        for (Map.Entry<class_10741<?>, class_18> entry : loaded.entrySet()) {
            if (entry.getValue().dirty) {
                write(entry.getKey().id(), ((class_10741<class_18>) entry.getKey()).codec().encode().apply(entry.getValue()));
            }
        }
    }
}
