// Stand-in for the game's saved data.
package net.minecraft;

public abstract class class_18 {
    public boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
