// Stand-in for at.lorenz.api: a command that players type.
package at.lorenz.api.minecraft.command;

import at.lorenz.api.minecraft.smart.SmartPlayer;

public abstract class SmartCommand {
    public abstract void executePlayer(SmartPlayer p, String label, String[] args);
}
