/*
 * Holds two corner locations and tests whether a location lies between them.
 */
package at.lorenz.bungeeportals;

import at.lorenz.api.minecraft.smart.SmartLocation;

public class Field {
    private final SmartLocation a,b;

    public Field(SmartLocation a, SmartLocation b) {
        this.a = a;
        this.b = b;
    }

    public boolean isBetween(SmartLocation loc) {
        return loc.isBetweenLocations(a,b);
    }

}
