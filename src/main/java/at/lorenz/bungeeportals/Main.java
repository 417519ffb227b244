/*
 * Plugin entry point that runs the portal setup once the server enables it.
 */
package at.lorenz.bungeeportals;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        new BungeePortal().enable();
    }

}
