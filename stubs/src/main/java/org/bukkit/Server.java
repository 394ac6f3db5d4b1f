// Bukkit API stand-in, and a stand-in Minecraft server: it prints the console commands it is given.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {
    final ConsoleCommandSender console = new ConsoleCommandSender();
    final PluginManager pluginManager = new PluginManager();

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean dispatchCommand(ConsoleCommandSender sender, String commandLine) {
        System.out.println(commandLine);
        return true;
    }
}
