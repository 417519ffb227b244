/*
 * Loads each named portal region from the config when the plugin starts, registers the command and
 * wires two player listeners. A click is forwarded to the player's User only while that player is
 * in the users map, that is, in selection mode. A move checks the destination against every stored
 * region. On a hit, the player is messaged the portal's key, limited by a three-second cooldown
 * tracked in lastSend. The static maps and the config are shared with the command class, which
 * adds entries to users and fields.
 */
package at.lorenz.bungeeportals;

import at.lorenz.api.minecraft.SmartBukkit;
import at.lorenz.api.minecraft.smart.SmaConfig;
import at.lorenz.api.minecraft.smart.SmartLocation;
import at.lorenz.api.minecraft.smart.SmartPlayer;
import at.lorenz.api.smart.SmartEntry;
import at.lorenz.api.smart.SmartMap;
import at.lorenz.bungeeportals.commands.BungeePortalCommand;

public class BungeePortal {
    public static SmartMap<SmartPlayer, User> users = new SmartMap<>();
    public static SmartMap<String, Field> fields = new SmartMap<>();
    public static SmartMap<SmartPlayer, Long> lastSend = new SmartMap<>();
    public static SmaConfig cfg;

    public void enable() {
        cfg = new SmaConfig("plugins/BungeePortal/config.yml").load();
        for(String portal : cfg.getSection("portal")) {
            SmartLocation a = cfg.getLocation("portal."+portal+".a");
            SmartLocation b = cfg.getLocation("portal."+portal+".b");
            fields.put(portal, new Field(a,b));
        }


        SmartBukkit.registerCommand(new BungeePortalCommand(), "bungeeportal", "op");
        SmartBukkit.registerEvents().smartPlayerClick(event -> {
            SmartPlayer p = event.getPlayer();
            if(users.containsKey(p)) {
                User user = users.getValue(p);
                user.click(event.getBlock());
            }
        
        });

        SmartBukkit.registerEvents().smartPlayerMove(event -> {
            SmartPlayer player = event.getPlayer();
            SmartLocation location = event.getTo();
            for(SmartEntry<String, Field> entry : fields) {
                String server = entry.getKey();
                Field field = entry.getValue();
                if(field.isBetween(location)) {
                    // 3 second cooldown between sends
                    if(lastSend.containsKey(player)) {
                        long value = lastSend.getValue(player);
                        // getTime is compared in milliseconds here. With a last send at 10000 and
                        // a move at 12000, 13000 > 12000, so the send is skipped.
                        if(value+3*1000 > SmartBukkit.getTime()) {
                            // This leaves the whole handler, so the remaining portals are not
                            // checked and the stored timestamp is not refreshed.
                            return;
                        }
                    }
                    lastSend.put(player, SmartBukkit.getTime());
                    player.sendMessage("send to "+server);
                }
            }
        });
    }

}
