/*
 * Turns voucher items into console commands through a confirmation menu. A right-click while the
 * main hand holds an item tagged "CommandVoucher" opens a 27-slot menu with a confirm wool at slot
 * 11 and a cancel wool at slot 15. Clicks in any view whose title contains the configured title
 * are cancelled. Confirming reads the tag from the main hand again, substitutes the player
 * placeholders, takes one voucher and runs the command as the console. Both handlers and
 * createGuiItem get their text from Main.getMessages().
 */
package com.pelretra.commandvouchers.listeners;

import com.pelretra.commandvouchers.Main;
import com.pelretra.commandvouchers.utility.ItemBuilder;
import com.pelretra.commandvouchers.utility.messages.DefaultMessages;

import io.github.bananapuncher714.nbteditor.NBTEditor;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class VoucherListener implements Listener {

    Main plugin;

    public VoucherListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK && event.getAction() != Action.RIGHT_CLICK_AIR) return;
        // The tag is checked on the main-hand item only, so a voucher held in the off hand does
        // not open the menu.
        if (NBTEditor.contains(player.getInventory().getItemInMainHand(), "CommandVoucher")) {
            Inventory menu = Bukkit.createInventory(player, 27, Main.getMessages().get(DefaultMessages.TITLE));
            menu.setItem(11, createGuiItem(DyeColor.GREEN, DefaultMessages.YES, DefaultMessages.CONFIRM_LORE));
            menu.setItem(15, createGuiItem(DyeColor.RED, DefaultMessages.NO, DefaultMessages.CANCEL_LORE));
            player.openInventory(menu);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        // The menu is recognised only by its title, so any inventory whose title contains the
        // TITLE message is locked the same way.
        if (event.getView().getTitle().contains(Main.getMessages().get(DefaultMessages.TITLE))) {
            // Cancelling before any other check stops the wool items from being taken, including
            // on clicks that land on empty slots.
            event.setCancelled(true);
            if (event.getCurrentItem() == null || event.getCurrentItem().getType().equals(Material.AIR)) {
                return;
            }
            // The command is read from whatever is in the main hand at click time, not from the
            // item that opened the menu.
            String CMD = NBTEditor.getString(player.getInventory().getItemInMainHand(), "CommandVoucher");
            // For a player named Steve, "give <Player> diamond" becomes "give Steve diamond".
            String finalCMD = CMD.replace("<Player>", player.getName()).replace("<UUID>", player.getUniqueId().toString());
            ItemStack voucherItem = player.getInventory().getItemInMainHand();
            // Raw slots 11 and 15 lie in the 27-slot top inventory, which matches where the menu
            // items were placed.
            if (event.getRawSlot() == 11) {
                if (event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().getDisplayName() != null) {
                    if (player.getInventory().containsAtLeast(voucherItem, 1)) {
                        // One voucher is consumed before the command is dispatched: a stack of 3
                        // drops to 2, and a single voucher is removed.
                        if (voucherItem.getAmount() > 1) {
                            voucherItem.setAmount(voucherItem.getAmount() - 1);
                        } else {
                            player.getInventory().removeItem(voucherItem);
                        }
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), finalCMD);
                    }
                    player.closeInventory();
                }
            } else if (event.getRawSlot() == 15) {
                player.closeInventory();
            }
        }
    }

    public static ItemStack createGuiItem(DyeColor color, DefaultMessages name, DefaultMessages lore) {
        // Lore text is split on "<NewLine>", so one message yields several lore lines; for
        // example, "A<NewLine>B" gives two lines.
        return new ItemBuilder(Material.WOOL, 1, color.getWoolData()).setName(Main.getMessages().get(name)).setLore(Main.getMessages().get(lore).split("<NewLine>")).toItemStack();
    }
}
