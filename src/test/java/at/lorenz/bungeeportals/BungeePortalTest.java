// Runs the console server; checks what players are told and what config.yml holds.
package at.lorenz.bungeeportals;

import static org.junit.Assert.*;

import at.lorenz.api.minecraft.SmartBukkit;
import java.io.*;
import java.nio.file.*;
import org.junit.*;

/**
 * BungeePortal's maps are static and survive each run in this JVM, so reset empties them and
 * deletes config.yml before every test.
 */
public class BungeePortalTest {
    private static final Path CONFIG = Path.of("plugins/BungeePortal/config.yml");
    private static final String LOBBY = "portal.lobby.a: world 0.0 64.0 0.0\nportal.lobby.b: world 2.0 66.0 0.0\n";
    /**
     * This script builds lobby from 0 64 0 to 2 66 0 and game from 10 64 10 to 12 66 12; the tests
     * expect the stray click at 9 9 9 not to become a lobby corner.
     */
    private static final String PORTALS = "op_ann /bungeeportal toggle\nop_ann click world 0 64 0\nop_ann click world 2 66 0\n"
            + "op_ann click world 9 9 9\nop_ann /bungeeportal save lobby\n"
            + "op_ann click world 10 64 10\nop_ann click world 12 66 12\nop_ann /bungeeportal save game\n";

    @Before
    public void reset() throws Exception {
        Files.deleteIfExists(CONFIG);
        BungeePortal.users.clear();
        BungeePortal.fields.clear();
        BungeePortal.lastSend.clear();
    }

    private static String run(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        SmartBukkit.main(null);
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void savesPortal() throws Exception {
        assertEquals("", run(PORTALS));
        // The test uses contains rather than equals because SmaConfig sorts its keys, so the
        // portal.game lines come before the lobby ones.
        assertTrue(Files.readString(CONFIG).contains(LOBBY));
    }

    @Test
    public void sendsPlayerInsidePortal() throws Exception {
        // Bob at 2.7 65 0.5 floors to 2 65 0, inside lobby, and his second move inside prints
        // nothing more. Carl at x 5 misses both boxes, nether misses by world, and 11 64 12 lies
        // in game.
        assertEquals("[bob] send to lobby\n[carl] send to game\n", run(PORTALS + "bob move world 2.7 65 0.5\n"
                + "bob move world 1 65 0\ncarl move world 5 65 0\ncarl move nether 1 65 0\ncarl move world 11 64 12\n"));
    }

    @Test
    public void loadsPortalsOnRestart() throws Exception {
        run(PORTALS);
        BungeePortal.fields.clear();
        // Dave at 12 66 10 lies in game's box, which only config.yml still holds.
        assertEquals("[dave] send to game\n", run("dave move world 12 66 10\n"));
    }

    @Test
    public void saveErrorsChangeNothing() throws Exception {
        assertEquals("[op_ann] §c/bungeeportal save <name>\n[bob] You don't have permission.\n",
                run("op_ann /bungeeportal save\nbob /bungeeportal toggle\nop_ann /bungeeportal save lobby\n"
                        + "op_ann /bungeeportal toggle\nop_ann click world 0 64 0\nop_ann /bungeeportal save lobby\n"));
        assertEquals(1, BungeePortal.users.size());
        assertFalse(Files.exists(CONFIG));
        // The click at 2 66 0 completes lobby with the 0 64 0 corner kept from the first run. The
        // later saves are expected to leave the file unchanged.
        run("op_ann click world 2 66 0\nop_ann /bungeeportal save lobby\nop_ann click world 7 64 7\nop_ann click world 8 64 8\n"
                + "op_ann /bungeeportal save lobby\nop_ann /bungeeportal toggle\nop_ann /bungeeportal save other\n");
        assertEquals(LOBBY, Files.readString(CONFIG));
    }
}
