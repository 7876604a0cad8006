/*
 * Runs each scenario end to end. Before each test, start wipes the plugins folder, clears
 * PaletteManager.savedPalettes and ChatEvent.toName, and starts a new server whose output all goes
 * into one shared buffer. run feeds console lines one at a time and returns only what they
 * printed. It fails the test if that output mentions an Exception, so each assertion can read
 * plain text. Clicks name raw slots, so a number at or past a menu's size lands in the player's
 * own inventory. The last three tests call BlockPalette, PaletteMaterial and PageUtil directly
 * instead of through the console.
 */
package me.cytatia.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import me.cytatia.listeners.ChatEvent;
import me.cytatia.utils.PageUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stub.Console;

/**
 * Drives the plug-in through the stand-in server with the console's own lines, as a player would.
 */
class BuildPalettesTest {
    /**
     * The server prints into this buffer; run resets it first, so each call returns only its own
     * output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Console server;

    @BeforeEach
    void start() throws Exception {
        // A new server in an empty folder; the plug-in's static state outlives a server in this JVM.
        if (new File("plugins").exists()) {
            try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
                // Reverse order visits files before their folders, because File.delete removes a
                // folder only once it is empty.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        PaletteManager.savedPalettes.clear();
        ChatEvent.toName.clear();
        startServer();
    }

    private void startServer() throws Exception {
        server = new Console(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // The plug-in is enabled from the folder or jar that BuildPalettes.class was loaded from.
        server.enable(new File(BuildPalettes.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
    }

    private String run(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.run(line);
        }
        String out = printed.toString(StandardCharsets.UTF_8);
        assertFalse(out.contains("Exception"), out);
        return out;
    }

    private long count(String out, String text) {
        // Counts matching lines, not occurrences, so a line that holds the text twice counts once.
        return out.lines().filter(line -> line.contains(text)).count();
    }

    // A new palette in the main hand, its editor open.
    private void editNewPalette() {
        // Slot 15 of the main menu is the crafting table that hands out an empty palette.
        run("/bpal menu", "click 15", "f");
    }

    @Test
    void savedPalettesOutliveARestart() throws Exception {
        // config.yml exists straight after start because Config calls saveDefaultConfig.
        assertTrue(new File("plugins/BuildPalettes/config.yml").isFile());
        assertTrue(new File("plugins/bStats/config.yml").isFile());
        editNewPalette();
        // Slot 43 of the editor saves the palette, as the editor test's "Palette Saved!" shows.
        run("click 43");
        server.stop();
        // The key is NamespacedKey's "namespace:key" form: the lower-cased plug-in name, then
        // "materials".
        assertTrue(Files.readString(Path.of("plugins/BuildPalettes/data.yml")).contains("buildpalettes:materials"));
        // Emptying the in-memory list before the restart means the palette listed below can only
        // have come from data.yml.
        PaletteManager.savedPalettes.clear();
        startServer();
        assertTrue(run("/bpal saves", "view").contains(" 0 STONE x1 \"New Block Palette\""));
    }

    @Test
    void infoPageForPlayersOnly() {
        String out = run("/bpal");
        // The page begins with padding spaces and carries the plug-in's name and version.
        assertTrue(out.startsWith("          ") && out.contains("BuildPalettes v1.0"), out);
        assertEquals(3, count(out, "/bpal "));
        // An unknown argument shows the same page as no argument.
        assertEquals(out, run("/bpal whatever"));
        // A false answer would add the usage line "/bpal", and send it to the console.
        assertFalse(out.lines().anyMatch("/bpal"::equals));
        // Sent from the console, the command prints nothing at all.
        assertEquals("", run("console bpal"));
    }

    @Test
    void menusNeedThePermission() {
        // Without op, both menu commands are refused and no menu opens.
        assertEquals("You don't have permission to do this!\n".repeat(2) + "No menu is open.\n",
                run("deop", "/bpal menu", "/bpal saves", "view"));
        // Only a palette is kept out of the off hand.
        assertEquals("", run("give stone", "f"));
        assertTrue(run("op", "/bpal menu", "view").contains("Build Palettes"));
        assertTrue(run("/bpal saves", "view").contains("Saved Palettes"));
    }

    @Test
    void tabCompletion() {
        // Both subcommands come back for the partial word m.
        assertEquals("[menu, saves]\n", run("tab bpal m"));
    }

    @Test
    void mainMenu() {
        // Raw slot 33 is Steve's slot 15, below the menu.
        assertFalse(run("/bpal menu", "click 33", "inv").contains("New Block Palette"));
        assertTrue(run("/bpal menu", "click 11", "view").contains("Saved Palettes"));
        assertTrue(run("/bpal menu", "click 13", "view").contains("Default Palettes"));
        assertTrue(run("/bpal menu", "click 15", "inv").contains(">0 STONE x1 \"New Block Palette\""));
    }

    @Test
    void defaultPalettes() {
        // The first page shows six default palettes and, after slot 44's arrow, the second shows
        // two, so there are eight in all.
        assertEquals(6, count(run("/bpal menu", "click 13", "view"), "Click F to edit!"));
        assertEquals(2, count(run("click 44", "view"), "Click F to edit!"));
        assertEquals(6, count(run("click 36", "view"), "Click F to edit!"));
        // Slot 4 copies a palette into the inventory; raw slot 72 lies below the menu and is
        // ignored, so exactly one copy arrives.
        assertEquals(1, count(run("click 4", "click 72", "inv"), "\"Cobblestone Road Palette\""));
    }

    @Test
    void savedPalettes() {
        editNewPalette();
        run("click 43");
        // A left click on saved slot 0 gives a copy, which lands in inventory slot 1 because the
        // new palette still fills slot 0.
        assertTrue(run("/bpal saves", "click 0", "inv").contains(" 1 STONE x1 \"New Block Palette\""));
        // A right click below the menu is ignored: nothing is deleted and nothing is printed.
        assertEquals("", run("click 82 right"));
        // A right click on a saved palette deletes it and reopens the same page, which no longer
        // lists it.
        String out = run("click 0 right", "view");
        assertTrue(out.startsWith("Palette Deleted!") && !out.contains("New Block Palette"), out);
        // Slot 49 of the saved menu leads back to the main menu.
        assertTrue(run("click 49", "view").contains("Build Palettes"));
    }

    @Test
    void editor() {
        editNewPalette();
        assertEquals("", run("click 64"));
        // Each pass opens the block chooser with slot 39 and picks its block-th entry, so eleven
        // blocks are added to the starting STONE.
        for (int block = 0; block < 11; block++) {
            run("click 39", "click " + block);
        }
        // Left click increases and right click decreases, as the book in slot 0 says.
        assertTrue(run("click 11", "click 11", "click 12 right", "view").contains(" 11 STONE x3\n 12 COBBLESTONE x1\n"));
        // Twelve materials no longer fit on one page; slot 25 opens the second, and its slot 19
        // arrow leads back.
        String second = run("click 25", "view");
        assertTrue(second.contains(" 11 DIRT_PATH x1\n") && second.contains(" 19 ARROW"), second);
        assertTrue(run("click 19", "click 12 middle", "view").contains(" 12 ANDESITE x1\n"));
        assertTrue(run("click 37", "inv").contains(" 1 STONE x1"));
        // A second save of an identical palette is refused.
        assertEquals("Palette Saved!\nYou already have that palette saved!\n", run("click 43", "click 43"));
        assertTrue(run("click 45", "view").contains("Build Palettes"));
    }

    @Test
    void blockChooser() {
        editNewPalette();
        String page = run("click 39", "view");
        // The chooser page lists 45 blocks, each x1, with no arrow or book among them.
        assertEquals(45, page.lines().filter(line -> line.endsWith(" x1")).count());
        assertFalse(page.contains("ARROW x1\n") || page.contains("BOOK"));
        // A click below the chooser leaves it open.
        assertTrue(run("click 81", "view").startsWith("Choose a block..."));
        assertTrue(run("click 50", "view").contains(" 0 RED_CONCRETE x1\n"));
        assertTrue(run("click 0", "view").contains(" 11 RED_CONCRETE x1\n"));
        // Picking RED_CONCRETE a second time is refused.
        assertEquals("You already added this material!\n", run("click 39", "click 50", "click 0"));
        assertTrue(run("click 49", "view").contains("Edit Palette"));
    }

    @Test
    void naming() {
        editNewPalette();
        assertTrue(run("click 41").startsWith("Type the palette name"));
        assertEquals(2, count(run("hold 3", "click 36", "inv"), "Type the name"));
        assertTrue(run("inv").contains(">0 STONE"));
        assertTrue(run("chat &aStone Road", "view").contains("[Current Name:, Stone Road]"));
        // The word cancel ends naming and reopens the editor.
        assertTrue(run("click 41", "chat cancel", "view").contains("Cancelled!\nEdit Palette"));
        // Once naming has ended, chat goes out as normal.
        assertTrue(run("chat hello").contains("<Steve> hello"));
        // Chat without the palette in hand ends naming.
        assertTrue(run("click 41", "drop", "chat hi", "hold 2").endsWith("<Steve> hi\n"));
    }

    @Test
    void placingWithAPalette() {
        run("/bpal menu", "click 15");
        // An empty palette places nothing, so the block stays AIR.
        assertTrue(run("place 0 0 0").matches("This Build Palette is empty!.*\nblock at 0 0 0: AIR\n"));
        run("/bpal menu", "click 13", "click 4", "hold 1", "gamemode creative");
        // The placed block varies among the palette's materials, so the pattern accepts any of the
        // three.
        assertTrue(run("place 0 0 0").matches("block at 0 0 0: (COBBLESTONE|STONE|ANDESITE)\n"));
        run("gamemode survival");
        // In survival, placing is refused until every material of the palette is in the inventory;
        // cobblestone is still missing here.
        assertTrue(run("give stone", "give andesite", "place 1 0 0").contains("You don't have the all"));
        String out = run("give cobblestone 2", "place 1 0 0", "inv");
        // The placed material is read from the first output line, just after the "block at 1 0 0:
        // " prefix.
        String placed = out.substring("block at 1 0 0: ".length(), out.indexOf('\n'));
        // One of the placed block is taken from its plain stack.
        assertFalse(out.contains(" " + placed + " x" + (placed.equals("COBBLESTONE") ? 2 : 1) + "\n"), out);
        assertTrue(out.contains(">1 COBBLESTONE x1 \"Cobblestone Road Palette\""));
        // With the palette in the off hand, the main hand keeps its arrow.
        run("close", "click 37 swap_offhand", "give arrow", "give stone", "give andesite", "give cobblestone");
        assertTrue(run("place 2 0 0", "inv").contains(">1 ARROW x1"));
    }

    @Test
    void noCraftingSmeltingOrBurning() {
        run("/bpal menu", "click 15");
        // Held in hand, a palette gives no crafting result, and its smelting and burning are
        // cancelled.
        assertEquals("result: empty\nsmelting cancelled\nburning cancelled\n", run("craft", "smelt", "burn"));
        // Plain stone held in hand goes through all three.
        assertEquals("result: STONE x1\nsmelted\nburned\n", run("give stone", "hold 1", "craft", "smelt", "burn"));
    }

    @Test
    void placingNeedsThePermissionAndOneNameEndsNaming() {
        run("/bpal menu", "click 15", "deop");
        // Without permission, placing is refused and the block stays AIR.
        assertEquals("You don't have permission to do this!\nblock at 0 0 0: AIR\n", run("place 0 0 0"));
        run("op", "f", "click 41", "f", "click 41", "chat Twice");
        assertTrue(run("hold 2", "inv").contains(">2 empty"));
        // After a single name ends naming, later chat is ordinary again.
        assertEquals("<Steve> again\n", run("chat again"));
    }

    @Test
    void blockPaletteRules() {
        PaletteMaterial parsed = BlockPalette.parsePaletteMaterial("DIRT:7");
        assertEquals(Material.DIRT, parsed.getMaterial());
        assertEquals(7, parsed.getAmount());
        BlockPalette palette = new BlockPalette(new ArrayList<>(List.of(new PaletteMaterial(Material.ARROW, 2),
                new PaletteMaterial(Material.DIRT, 2), new PaletteMaterial(Material.PODZOL, 1), new PaletteMaterial(Material.STONE, 2))), "&aPath");
        // Each block repeats by its weight: DIRT 2, PODZOL 1 and STONE 2 give five entries, and
        // ARROW is left out because it is not a block.
        assertEquals(List.of(Material.DIRT, Material.DIRT, Material.PODZOL, Material.STONE, Material.STONE), palette.getRawMaterials());
        // The earlier of two heaviest wins; ARROW is an item, not a block, but is heaviest first.
        assertEquals(Material.ARROW, palette.getItem().getType());
        // A palette with no materials shows as STONE.
        assertEquals(Material.STONE, new BlockPalette(new ArrayList<>(), null).getItem().getType());
        BlockPalette read = new BlockPalette(palette.getItem());
        assertEquals(palette.getItem(), read.getItem());
        // Reading the item back keeps the name with the & code already turned into the § colour
        // character.
        assertEquals("\u00A7aPath", read.getName());
    }

    @Test
    void weightsStayWithinOneAndHundred() {
        PaletteMaterial material = new PaletteMaterial(Material.STONE, 100);
        // 100 is the upper bound, so an increase leaves it at 100.
        material.increaseAmount();
        assertEquals(100, material.getAmount());
        material.setAmount(1);
        material.decreaseAmount();
        assertEquals(1, material.getAmount());
    }

    @Test
    void pages() {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add(new ItemStack(Material.STONE, i + 1));
        }
        assertFalse(PageUtil.isPageValid(items, 0, 6));
        // With 7 items and 6 per page, page 2 starts at index 6, which exists.
        assertTrue(PageUtil.isPageValid(items, 2, 6));
        // Page 3 would start at index 12, beyond the 7 items.
        assertFalse(PageUtil.isPageValid(items, 3, 6));
        assertEquals(List.of(items.get(6)), PageUtil.getPageItems(items, 2, 6));
    }
}
