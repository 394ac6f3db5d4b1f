// Bukkit API stand-in: the server that the plug-in runs in.
package org.bukkit;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }
}
