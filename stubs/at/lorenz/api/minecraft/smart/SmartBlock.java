// Stand-in for at.lorenz.api: a block at a location.
package at.lorenz.api.minecraft.smart;

public record SmartBlock(SmartLocation getLocation) {
}
