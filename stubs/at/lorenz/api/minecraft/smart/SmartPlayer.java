// Stand-in for at.lorenz.api: a player; players of one name are equal.
package at.lorenz.api.minecraft.smart;

public record SmartPlayer(String name, boolean op) {

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
