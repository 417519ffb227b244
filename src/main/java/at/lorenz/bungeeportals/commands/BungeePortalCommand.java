/*
 * Handles the player command. toggle puts a player into selection mode or takes them out of it.
 * save turns the two selected corners into a named portal. Saving adds the portal to the shared
 * fields map, writes both corners under portal.<name> in the config, saves the file and clears the
 * selection.
 */
package at.lorenz.bungeeportals.commands;

import at.lorenz.api.minecraft.command.SmartCommand;
import at.lorenz.api.minecraft.smart.SmartPlayer;
import at.lorenz.bungeeportals.BungeePortal;
import at.lorenz.bungeeportals.Field;
import at.lorenz.bungeeportals.User;

public class BungeePortalCommand extends SmartCommand {

    @Override
    public void executePlayer(SmartPlayer p, String label, String[] args) {
        if(args.length == 0) return;

        switch (args[0].toLowerCase()) {
            case "toggle":
                if(!BungeePortal.users.containsKey(p)) {
                    User user = new User(p);
                    BungeePortal.users.put(p, user);
                } else BungeePortal.users.removeKey(p);
                break;
            case "save":
                if(args.length != 2) {
                    p.sendMessage("§c/"+label+" save <name>");
                    return;
                }
                if(BungeePortal.users.containsKey(p)) {
                    User user = BungeePortal.users.getValue(p);
                    // Returns without a message if either corner is still missing.
                    if(user.a == null) return;
                    if(user.b == null) return;
                    String name = args[1];
                    // An existing name makes save return silently, so stored portals are never
                    // overwritten.
                    if(BungeePortal.fields.containsKey(name)) return;
                    Field field = new Field(user.a,user.b);
                    BungeePortal.fields.put(name, field);
                    BungeePortal.cfg.set("portal."+name+".a", user.a);
                    BungeePortal.cfg.set("portal."+name+".b", user.b);
                    BungeePortal.cfg.save();
                    // Resetting the corners lets the next two clicks start a fresh selection.
                    user.a = null;
                    user.b = null;
                }
        }
    }
}
