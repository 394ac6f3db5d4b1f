// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Bukkit's is an interface; this class just prints messages to standard output.
 */
public class ConsoleCommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}
