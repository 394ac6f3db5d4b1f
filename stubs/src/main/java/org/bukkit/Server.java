// Bukkit API stand-in, and a stand-in Minecraft server that loads the plug-in from plugin.yml.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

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

    /**
     * Unlike Bukkit, the command line is only printed, never run.
     */
    public void dispatchCommand(ConsoleCommandSender sender, String commandLine) {
        System.out.println(commandLine);
    }

    /**
     * Bukkit's Server has no main; this one enables the plugin class named in plugin.yml, fires a
     * PlayerJoinEvent per join line, and disables it on stop or end of input.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
            String[] words = line.split(" ");
            if (line.matches("join \\S+ \\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}")) {
                Bukkit.server.pluginManager.callEvent(new PlayerJoinEvent(new Player(words[1], UUID.fromString(words[2]))));
            } else {
                System.out.println("join <name> <uuid> | stop");
            }
        }
        plugin.onDisable();
    }
}
