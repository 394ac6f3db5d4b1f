/*
 * Runs the plug-in end to end: each test feeds console lines to Server.main, then checks the
 * printed text and the saved config file. Each start call loads a fresh plug-in that reads
 * whatever config is left on disk, so later starts in one test see joins stored by earlier ones.
 */
package mc.chroneenuuid.hu;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
    static final Path CONFIG = Path.of("plugins/ChroneenUuid/config.yml");
    /**
     * U2 differs from U1 only in its last group, 666666666666, so it gives an already known name a
     * second UUID.
     */
    static final String U1 = "11111111-2222-3333-4444-555555555555", U2 = U1.replace('5', '6');

    /**
     * The end of the input string ends the read loop in Server.main just as stop does, so
     * onDisable still runs and its output is captured.
     */
    static String start(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Server.main(null);
        return out.toString(UTF_8);
    }

    @Before
    public void clean() throws IOException {
        // Without this, names stored by one test would carry over into the next through the file.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    public void firstStartWritesDefaultsAndStopPrintsBanner() throws Exception {
        assertTrue(start("stop").endsWith("pelda.example\n§8--+----------[ §6§lChroneen§4§lUuid §8]----------+--\n"));
        assertEquals(Files.readString(Path.of("classes/config.yml")), Files.readString(CONFIG));
    }

    @Test
    public void nonAlphanumericNameIsKickedAndNotStored() throws Exception {
        assertTrue(start("join al-ma " + U1).contains("al-ma kicked: §8[§6§lChroneen§8]\n§cA becenevedben"));
        assertFalse(Files.readString(CONFIG).contains("al-ma"));
    }

    @Test
    public void firstJoinIsStoredBothWaysAndPasses() throws Exception {
        assertTrue(start("join alma " + U1).contains("alma: §8(§4§l!§8) §fAzonosító: §e" + U1 + "\nalma: §8[§6§lChroneen§8] §7Az"));
        assertTrue(Files.readString(CONFIG).contains("alma: " + U1 + "\n  Azonosító:\n    " + U1 + ": alma"));
        // Alma with U1 was stored by the start above, so it passes here, while alma with U2 and
        // korte with U1 each get a kick command and, under the default config, no ban.
        String out = start("join alma " + U1 + "\njoin alma " + U2 + "\njoin korte " + U1);
        assertTrue(out.contains("átment") && out.contains("kick alma A becenév") && out.contains("kick korte A") && !out.contains("ban"));
    }

    @Test
    public void mismatchesAreBannedAndKickedAsExistingConfigSays() throws Exception {
        Files.writeString(CONFIG, "Chroneen: {CsatlakozásInformáció: false, IndokKick: '&cK', BanIp: {Bekapcsolva: true, Indok: '&cI'},"
                + " Ban: {Bekapcsolva: true, Indok: '&cB'}}");
        // The final alma join with U1 gets no kick, because Server.dispatchCommand only prints the
        // ban commands; the & codes in the written config come out as §.
        String out = start("join alma " + U1 + "\njoin alma " + U2 + "\njoin korte " + U1 + "\njoin alma " + U1);
        assertTrue(out.contains("--\nAlfanumerikus\nAlfanumerikus\nbanip alma §cI\nban alma §cB\nkick alma §cK\nAlfanumerikus\nbanip korte §cI\nban korte §cB\nkick korte §cK\nAlfanumerikus\n§8"));
    }
}
