/*
 * Collects one player's two clicked corners for a portal that has not been saved yet.
 */
package at.lorenz.bungeeportals;

import at.lorenz.api.minecraft.smart.SmartBlock;
import at.lorenz.api.minecraft.smart.SmartLocation;
import at.lorenz.api.minecraft.smart.SmartPlayer;

public class User {
    private final SmartPlayer player;
    public SmartLocation a;
    public SmartLocation b;

    public User(SmartPlayer player) {
        this.player = player;
    }
    public void click(SmartBlock block) {
        // The first click sets a and the second sets b. Later clicks do nothing until the save
        // command clears both.
        if(a == null) {
            a = block.getLocation();
            return;
        }
        if(b == null) {
            b = block.getLocation();
        }

    }

}
