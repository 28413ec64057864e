/*
 * Runs the plugin end to end through Bukkit.main: each test feeds console, player and join lines
 * on standard input, then checks the printed output. TemporaryFolder gives each test a fresh
 * folder that lasts the whole test. So config saved by one run is loaded by the next, and a test
 * can set values in one run and check them in a later one.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SimpleMOTDTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Replaces System.in and System.out on every call without restoring them. Lines are joined
     * with newlines so the Scanner in Bukkit.main reads one per line.
     */
    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {folder.getRoot().getPath()});
        return out.toString("UTF-8");
    }

    @Test
    public void setSavesTheMotdAndMotdShowsIt() throws Exception {
        run("console /motd set &aHi\\nthere");
        assertTrue(run("console /motd").endsWith("is: \n\u00a7r\u00a7aHi\nthere\n"));
    }

    @Test
    public void serverSetSavesTheNameAndServerCheckShowsIt() throws Exception {
        run("console /motd server set My Realm");
        assertTrue(run("console /motd server check", "console /motd server").endsWith("is set to \u00a7rMy Realm\n"));
    }

    @Test
    public void titleStaysAfterReloadAndShowsTheMotdAsSubtitle() throws Exception {
        assertTrue(run("console /motd set Hi\\nthere", "console /motd title", "console /motd reload", "Steve joins").endsWith("Steve title:   / Hi\nthere\n"));
    }

    @Test
    public void joiningPlayerGetsTheMotdInChat() throws Exception {
        assertTrue(run("console /motd server set $1", "console /motd set %player% %servername%", "Steve joins").endsWith("Steve: Steve $1\n"));
    }

    @Test
    public void enablingWritesTheDefaultConfigThatAPlayerWithoutPermissionCannotChange() throws Exception {
        // Alex is a Player, so any reply would print with an "Alex: " prefix; none is expected.
        assertFalse(run("Alex /motd set Hacked", "Alex /motd title", "Alex /motd").contains("Alex"));
        String config = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/SimpleMOTD/config.yml").toPath()));
        assertTrue(config.contains("title: false") && config.contains("Welcome"));
    }
}
