// The stand-in server (not Bukkit): it loads the plug-in jars in ./plugins, joins the player Steve and runs
// the console lines that README.md lists, one a line of standard input, until "stop".
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class Console implements Server, PluginManager, BukkitScheduler, World, CommandSender {
    private final PrintStream out;
    private final JavaPluginLoader loader = new JavaPluginLoader();
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Material> blocks = new HashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final StubPlayer steve = new StubPlayer(this, "Steve");

    public Console(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            console.enable(jar);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            console.run(line);
        }
        console.stop();
        // bStats' thread is not a daemon, so the process is ended here.
        System.exit(0);
    }

    public void enable(File file) throws Exception {
        Plugin plugin = loader.loadPlugin(file);
        for (String name : plugin.getDescription().getCommands().keySet()) {
            commands.put(name, new PluginCommand(name, plugin));
        }
        plugins.add(plugin);
        loader.enablePlugin(plugin);
        print("Enabled " + plugin.getName() + " v" + plugin.getDescription().getVersion());
    }

    public void stop() {
        // Disables in load order; Bukkit disables plug-ins in reverse order.
        plugins.forEach(loader::disablePlugin);
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        String[] rest = Arrays.copyOfRange(words, 1, words.length);
        Inv.OfPlayer inventory = steve.inventory;
        ItemStack hand = inventory.getItemInMainHand();
        try {
            switch (words[0]) {
                case "" -> { }
                case "console" -> command(this, rest);
                case "tab" -> print(String.valueOf(commands.get(rest[0]).tabComplete(steve, rest[0], Arrays.copyOfRange(rest, 1, rest.length))));
                case "click" -> {
                    InventoryView view = steve.clickedView();
                    int raw = Integer.parseInt(rest[0]);
                    ClickType click = rest.length > 1 ? ClickType.valueOf(rest[1].toUpperCase()) : ClickType.LEFT;
                    // The swap key over one of Steve's slots trades that slot with the off hand.
                    if (!call(new InventoryClickEvent(view, null, raw, click, null)).isCancelled() && click == ClickType.SWAP_OFFHAND
                            && raw >= view.getTopInventory().getSize()) {
                        int slot = view.convertSlot(raw);
                        ItemStack moved = inventory.getItem(slot);
                        inventory.setItem(slot, inventory.getItem(Inv.OfPlayer.OFF_HAND));
                        inventory.setItem(Inv.OfPlayer.OFF_HAND, moved);
                    }
                }
                case "f" -> {
                    ItemStack offHand = inventory.getItem(Inv.OfPlayer.OFF_HAND);
                    if (!call(new PlayerSwapHandItemsEvent(steve, offHand, hand)).isCancelled()) {
                        inventory.setItemInMainHand(offHand);
                        inventory.setItem(Inv.OfPlayer.OFF_HAND, hand);
                    }
                }
                case "hold" -> {
                    int slot = Integer.parseInt(rest[0]);
                    if (!call(new PlayerItemHeldEvent(steve, inventory.held, slot)).isCancelled()) {
                        inventory.held = slot;
                    }
                }
                case "chat" -> {
                    PlayerChatEvent event = call(new PlayerChatEvent(steve, line.trim().substring(4).trim()));
                    if (!event.isCancelled()) {
                        getOnlinePlayers().forEach(player -> player.sendMessage("<" + steve.name + "> " + event.getMessage()));
                    }
                }
                case "place" -> place(rest, hand);
                case "drop" -> inventory.setItemInMainHand(null);
                case "close" -> steve.closeInventory();
                case "give" -> inventory.addItem(new ItemStack(Material.valueOf(rest[0].toUpperCase()), rest.length > 1 ? Integer.parseInt(rest[1]) : 1));
                case "gamemode" -> steve.gameMode = GameMode.valueOf(rest[0].toUpperCase());
                case "op", "deop" -> steve.op = words[0].equals("op");
                case "craft" -> {
                    Inv.Grid grid = new Inv.Grid();
                    grid.setItem(0, hand);
                    grid.setResult(new ItemStack(hand.getType()));
                    call(new PrepareItemCraftEvent(grid, null, false));
                    print("result: " + describe(grid.getResult()));
                }
                case "smelt" -> print(call(new FurnaceSmeltEvent(null, hand, new ItemStack(hand.getType()))).isCancelled() ? "smelting cancelled" : "smelted");
                case "burn" -> print(call(new FurnaceBurnEvent(null, hand, 200)).isCancelled() ? "burning cancelled" : "burned");
                case "view" -> {
                    print(steve.view == null ? "No menu is open." : steve.view.getTitle());
                    list(steve.view == null ? null : steve.view.getTopInventory(), -1);
                }
                case "inv" -> {
                    print("Steve's inventory, the held slot marked >");
                    list(inventory, inventory.held);
                }
                default -> {
                    if (!words[0].startsWith("/")) {
                        print("Unknown line (see README.md): " + line);
                    } else {
                        words[0] = words[0].substring(1);
                        command(steve, words);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace(out);
        }
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
    }

    void print(String text) {
        out.println(text.replaceAll(ChatColor.COLOR_CHAR + ".", ""));
    }

    private void command(CommandSender sender, String[] words) {
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    // Each listener's handlers that take the event get it, in the order of registration.
    private <T> T call(T event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Public methods only, in registration order; Bukkit also finds private handlers
                // and sorts them by priority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        print("Could not pass event " + event.getClass().getSimpleName() + ":");
                        e.getCause().printStackTrace(out);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event;
    }

    private void place(String[] at, ItemStack mainHand) {
        Block block = getBlockAt(new Location(this, Integer.parseInt(at[0]), Integer.parseInt(at[1]), Integer.parseInt(at[2])));
        Material replaced = block.getType();
        // The off hand places when the main hand holds no block.
        EquipmentSlot slot = mainHand.getType().isSolid() ? EquipmentSlot.HAND : EquipmentSlot.OFF_HAND;
        ItemStack hand = slot == EquipmentSlot.HAND ? mainHand : steve.inventory.getItem(Inv.OfPlayer.OFF_HAND);
        if (hand != null && hand.getType().isSolid()) {
            block.setType(hand.getType());
            if (call(new BlockPlaceEvent(block, null, null, hand, steve, true, slot)).isCancelled()) {
                block.setType(replaced);
            } else if (steve.gameMode == GameMode.SURVIVAL) {
                hand.setAmount(hand.getAmount() - 1);
            }
        }
        print("block at " + String.join(" ", at) + ": " + block.getType());
    }

    private void list(Inventory inventory, int held) {
        for (int i = 0; inventory != null && i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null || i == held) {
                print((i == held ? ">" : " ") + i + " " + describe(item));
            }
        }
    }

    private String describe(ItemStack item) {
        if (item == null) {
            return "empty";
        }
        ItemMeta meta = item.getItemMeta();
        String text = item.getType() + " x" + item.getAmount();
        if (meta != null && meta.hasDisplayName()) {
            text += " \"" + meta.getDisplayName() + "\"";
        }
        return meta != null && meta.getLore() != null ? text + " " + meta.getLore() : text;
    }

    @Override
    public Block getBlockAt(Location location) {
        String at = location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ();
        return new Block() {
            @Override
            public Location getLocation() {
                return location.clone();
            }

            @Override
            public Material getType() {
                return blocks.getOrDefault(at, Material.AIR);
            }

            @Override
            public void setType(Material type) {
                blocks.put(at, type);
            }
        };
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored; Bukkit files handlers under it and removes them when it is
        // disabled.
        listeners.add(listener);
    }

    // Tasks run on the console's thread after the line in hand.
    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        // Bukkit runs such a task on the next server tick instead.
        tasks.add(task);
        return new BukkitTask() {
        };
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped and the size goes unchecked; Bukkit returns the owner from
        // getHolder and requires a multiple of 9 from 9 to 54.
        return new Inv(size, title);
    }

    @Override
    public PlayerProfile createPlayerProfile(UUID uniqueId, String name) {
        // The id and name are dropped, whereas Bukkit's profile keeps both.
        return new Profile();
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return List.of(steve);
    }

    @Override
    public boolean getOnlineMode() {
        // Fixed false; Bukkit reports the server's online-mode setting.
        return false;
    }

    @Override
    public String getVersion() {
        return "1.20.4 (stand-in)";
    }

    @Override
    public String getName() {
        return "Stand-in";
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        // Exact name only; Bukkit also resolves aliases and ignores case.
        return commands.get(name);
    }

    @Override
    public void sendMessage(String message) {
        print(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
