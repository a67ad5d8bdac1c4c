// Stand-in for the game's position vector.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
