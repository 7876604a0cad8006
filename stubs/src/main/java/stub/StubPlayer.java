// The stand-in server's player: his inventory, game mode, op status and open menu.
package stub;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StubPlayer implements Player {
    final String name;
    final Inv.OfPlayer inventory = new Inv.OfPlayer();
    GameMode gameMode = GameMode.SURVIVAL;
    boolean op = true;
    InventoryView view;
    private final Console server;

    StubPlayer(Console server, String name) {
        this.server = server;
        this.name = name;
    }

    // An offline-mode id, made from the name.
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public World getWorld() {
        return server;
    }

    // Permissions that no plug-in declares belong to ops.
    @Override
    public boolean hasPermission(String permission) {
        // The permission asked for is ignored, so a plug-in's declared defaults and any granted
        // permissions make no difference.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        server.print(message);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        return view = viewOf((Inv) inventory);
    }

    @Override
    public void closeInventory() {
        // Only the view is dropped here, where a Bukkit server also fires an InventoryCloseEvent.
        view = null;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    // With no menu open, the player's own inventory shows below a crafting grid, under the title "Crafting".
    InventoryView clickedView() {
        return view != null ? view : viewOf(new Inv.Grid());
    }

    private InventoryView viewOf(Inv top) {
        return new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public HumanEntity getPlayer() {
                return StubPlayer.this;
            }

            @Override
            public String getTitle() {
                return top.title;
            }

            @Override
            public ItemStack getItem(int slot) {
                return slot < top.getSize() ? top.getItem(slot) : inventory.getItem(convertSlot(slot));
            }
        };
    }
}
