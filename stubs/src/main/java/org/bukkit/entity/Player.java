// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

public record Player(String name, UUID uuid) {
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    /**
     * Unlike Bukkit, this only prints the message and does not disconnect the player.
     */
    public void kickPlayer(String message) {
        System.out.println(name + " kicked: " + message);
    }
}
