// Stand-in for at.lorenz.api: a world name and x, y, z, written "world x y z".
package at.lorenz.api.minecraft.smart;

public record SmartLocation(String world, double x, double y, double z) {

    public static SmartLocation parse(String text) {
        String[] parts = text.split(" ");
        return new SmartLocation(parts[0], Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
    }

    // True when this location's block lies in the box of blocks from a to b, both included.
    public boolean isBetweenLocations(SmartLocation a, SmartLocation b) {
        return world.equals(a.world) && between(x, a.x, b.x) && between(y, a.y, b.y) && between(z, a.z, b.z);
    }

    private static boolean between(double value, double a, double b) {
        double block = Math.floor(value);
        return block >= Math.floor(Math.min(a, b)) && block <= Math.floor(Math.max(a, b));
    }

    @Override
    public String toString() {
        return world + " " + x + " " + y + " " + z;
    }
}
