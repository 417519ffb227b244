// Stand-in for at.lorenz.api; its main plays the Bukkit server on the console.
package at.lorenz.api.minecraft;

import at.lorenz.api.minecraft.command.SmartCommand;
import at.lorenz.api.minecraft.smart.*;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.plugin.java.JavaPlugin;

public class SmartBukkit {
    private static final Map<String, SmartCommand> commands = new HashMap<>();
    private static final Map<String, String> permissions = new HashMap<>();
    private static Consumer<PlayerEvent> clickListener, moveListener;

    public static void registerCommand(SmartCommand command, String name, String permission) {
        commands.put(name, command);
        permissions.put(name, permission);
    }

    public static SmartBukkit registerEvents() {
        return new SmartBukkit();
    }

    public void smartPlayerClick(Consumer<PlayerEvent> listener) {
        clickListener = listener;
    }

    public void smartPlayerMove(Consumer<PlayerEvent> listener) {
        moveListener = listener;
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    // Enables the plugin that plugin.yml names, then reads one player action a line.
    public static void main(String[] args) throws Exception {
        Properties plugin = new Properties();
        plugin.load(SmartBukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().trim().split(" ", 3);
            SmartPlayer player = new SmartPlayer(words[0], words[0].startsWith("op_"));
            String label = words[1].substring(1);
            if (words[1].equals("click")) {
                clickListener.accept(new PlayerEvent(player, new SmartBlock(SmartLocation.parse(words[2])), null));
            } else if (words[1].equals("move")) {
                moveListener.accept(new PlayerEvent(player, null, SmartLocation.parse(words[2])));
            } else if (!commands.containsKey(label)) {
                player.sendMessage("Unknown command.");
            } else if (permissions.get(label).equals("op") && !player.op()) {
                player.sendMessage("You don't have permission.");
            } else {
                commands.get(label).executePlayer(player, label, words.length > 2 ? words[2].split(" ") : new String[0]);
            }
        }
    }

    public record PlayerEvent(SmartPlayer getPlayer, SmartBlock getBlock, SmartLocation getTo) {
    }
}
