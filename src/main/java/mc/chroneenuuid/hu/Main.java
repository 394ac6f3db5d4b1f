/*
 * Records which UUID belongs to each player name in the plugin config and enforces that pairing
 * when players join. On enable it registers itself as the join listener and writes the default
 * config, and both enable and disable print a banner to the console. The join handler first
 * rejects names that are not only letters, digits and underscores, then checks the name against
 * Adatok.Becenév and the UUID against Adatok.Azonosító. A matching pair gets an optional
 * confirmation message, a mismatch triggers console ban, IP ban and kick commands as the Chroneen
 * section enables, and an unseen pair is stored in both maps and saved.
 */
package mc.chroneenuuid.hu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

    //Konzolbehívás inicializálás
    ConsoleCommandSender console = getServer().getConsoleSender();

    @Override
    public void onEnable() { //Plugin bekapcsoláskor
        Bukkit.getServer().getLogger().info("ChroneenUuid sikeresen elindult!");
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lUuid §8]----------+--");
        console.sendMessage("§cFile: §eChroneenUuid");
        console.sendMessage("§cVersion: §e3.0");
        console.sendMessage("§cAuthor: §ePeldaSzerzo");
        console.sendMessage("§cMain: §emc.chroneenuuid.hu.Main");
        console.sendMessage("§cDiscord: §edc.pelda.example");
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lUuid §8]----------+--");
        // Registering this instance as a listener is what makes the join handler below run at all.
        getServer().getPluginManager().registerEvents(this, this);
        // Together with saveDefaultConfig this writes the bundled config.yml when none exists, so
        // the sections read in the join handler are present.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getConfig();

    }

    @Override
    public void onDisable() { //Plugin kikapcsoláskor
        Bukkit.getServer().getLogger().info("ChroneenUuid sikeresen leállt!");
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lUuid §8]----------+--");
        console.sendMessage("§cFile: §eChroneenUuid");
        console.sendMessage("§cVersion: §e3.0");
        console.sendMessage("§cAuthor: §ePeldaSzerzo");
        console.sendMessage("§cMain: §emc.chroneenuuid.hu.Main");
        console.sendMessage("§cDiscord: §edc.pelda.example");
        console.sendMessage("§8--+----------[ §6§lChroneen§4§lUuid §8]----------+--");

    }

    @EventHandler //Játékos csatlakozáskor
    public void PlayerJoinEvent(PlayerJoinEvent event) {
        // matches requires the whole name to fit the pattern, so "Steve_1" passes while a name
        // containing an accented letter is kicked and the return skips every lookup.
        if (event.getPlayer().getName().matches("[a-zA-Z0-9_]+")) {
            System.out.println("Alfanumerikus");
        } else {
            event.getPlayer().kickPlayer("§8[§6§lChroneen§8]\n§cA becenevedben alfanumerikus karaktereket kell használnod.");
            return;
        }
        // The two data sections mirror each other, name to UUID string and UUID string to name,
        // and are only written together in the final branch.
        ConfigurationSection Nick = getConfig().getConfigurationSection("Adatok.Becenév");
        ConfigurationSection Uuid = getConfig().getConfigurationSection("Adatok.Azonosító");
        ConfigurationSection Config = getConfig().getConfigurationSection("Chroneen");
        String Joiner = event.getPlayer().getUniqueId().toString();
        Player player = event.getPlayer();
        // The name lookup wins; the UUID map is consulted only when the name has never been
        // recorded.
        if (getConfig().getConfigurationSection("Adatok.Becenév").contains(event.getPlayer().getName())) {
            // The stored value is compared with the UUID in its toString form, the same form
            // written when the pair was first saved.
            if (Joiner.equals(Nick.get(event.getPlayer().getName()))) {
                if (Config.getBoolean("CsatlakozásInformáció")) {
                    player.sendMessage("§8(§4§l!§8) §fAzonosító: §e" + Joiner);
                    player.sendMessage("§8[§6§lChroneen§8] §7Az ellenőrzésen átment.");
                }
            } else {
                // The IP ban and the name ban are each switched by their own Bekapcsolva flag, and
                // each reason comes from Indok with & colour codes translated to section signs.
                if (getConfig().getConfigurationSection("Chroneen.BanIp").getBoolean("Bekapcsolva")) {
                    //Játékos IP Bannolása
                    String Irm = ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Chroneen.BanIp").get("Indok") + "");
                    console.getServer().dispatchCommand(console, "banip " + event.getPlayer().getName() + " " + Irm);

                }
                if (getConfig().getConfigurationSection("Chroneen.Ban").getBoolean("Bekapcsolva")){
                    String IrmBan = ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Chroneen.Ban").get("Indok") + "");
                    console.getServer().dispatchCommand(console, "ban " + event.getPlayer().getName() + " " + IrmBan);
                }
                // The kick runs on every mismatch, whether or not either ban is enabled.
                String Irm = ChatColor.translateAlternateColorCodes('&', Config.get("IndokKick") + "");
                console.getServer().dispatchCommand(console, "kick " + event.getPlayer().getName() + " " + Irm);

            }
        } else if (getConfig().getConfigurationSection("Adatok.Azonosító").contains(Joiner)) {
            if (event.getPlayer().getName().equals(Uuid.get(Joiner))) {
                if (Config.getBoolean("CsatlakozásInformáció")) {
                    player.sendMessage("§8(§4§l!§8) §fAzonosító: §e" + Joiner);
                    player.sendMessage("§8[§6§lChroneen§8] §7Az ellenőrzésen átment.");
                }
            } else {
                if (getConfig().getConfigurationSection("Chroneen.BanIp").getBoolean("Bekapcsolva")) {
                    //Játékos IP Bannolása
                    String Irm = ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Chroneen.BanIp").get("Indok") + "");
                    console.getServer().dispatchCommand(console, "banip " + event.getPlayer().getName() + " " + Irm);
                }
                if (getConfig().getConfigurationSection("Chroneen.Ban").getBoolean("Bekapcsolva")){
                    String IrmBan = ChatColor.translateAlternateColorCodes('&', getConfig().getConfigurationSection("Chroneen.Ban").get("Indok") + "");
                    console.getServer().dispatchCommand(console, "ban " + event.getPlayer().getName() + " " + IrmBan);
                }
                String Irm = ChatColor.translateAlternateColorCodes('&', Config.get("IndokKick") + "");
                console.getServer().dispatchCommand(console, "kick " + event.getPlayer().getName() + " " + Irm);
            }
        } else {
            // Neither name nor UUID is known, so both directions are recorded and saveConfig
            // persists them for the next join's comparison.
            Nick.set(event.getPlayer().getName(), Joiner);
            Uuid.set(Joiner, event.getPlayer().getName());
            this.saveConfig();
            if (Config.getBoolean("CsatlakozásInformáció")) {
                player.sendMessage("§8(§4§l!§8) §fAzonosító: §e" + Joiner);
                player.sendMessage("§8[§6§lChroneen§8] §7Az ellenőrzésen átment.");
            }
        }
    }
}
