// Bukkit API stand-in: a player, whose messages and kick are printed on standard output.
package org.bukkit.entity;

import java.util.UUID;

public class Player {
    final String name;
    final UUID uuid;

    public Player(String name, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public void kickPlayer(String message) {
        System.out.println(name + " kicked: " + message);
    }
}
