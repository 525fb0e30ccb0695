/*
 * Handles the voucher-creation command: a player with the create permission passes a command as
 * arguments, and the arguments are joined into one string. That string is checked against the
 * config's blacklist and then stored as a "CommandVoucher" NBT string on an item given to the
 * player. With no arguments, the player instead gets version, author and usage text. The item type
 * comes from the "voucher-item" config key, and the listener reads the stored string back when the
 * voucher is used.
 */
package com.pelretra.commandvouchers.commands;

import com.pelretra.commandvouchers.Main;
import com.pelretra.commandvouchers.utility.ItemBuilder;
import com.pelretra.commandvouchers.utility.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class VoucherCommand implements CommandExecutor {

    private final Main plugin;

    public VoucherCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get false, so Bukkit shows the command's usage,
        // because an item can only be given to a player.
        if (!(sender instanceof Player)) return false;
        Player player = (Player) sender;
        // Returning true here keeps Bukkit from printing the usage message when the permission
        // check fails.
        if (!Utils.checkPermission(sender, "commandvouchers.create")) {
            return true;
        }
        if (args.length > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String part : args) {
                // Each argument gets a trailing space, so ["say","hi","<Player>"] becomes "say hi
                // <Player> ", and every later use drops that last character with substring.
                stringBuilder.append(part).append(" ");
            }
            String CMD = stringBuilder.toString();
            for (String blockedCmd : plugin.getConfig().getStringList("blacklisted-commands")) {
                // Matching is case-insensitive substring containment, so a blacklisted entry "op"
                // also rejects "shop item"; returning false also makes Bukkit print the usage.
                if (CMD.substring(0, CMD.length() - 1).toLowerCase().contains(blockedCmd.toLowerCase())) {
                    Utils.sendMessage(player, "&cYou cannot create a command voucher at this time because it contains blacklisted command. You can edit the blacklisted commands in the config.yml!");
                    return false;
                }
            }

            // Material.valueOf throws IllegalArgumentException if voucher-item is not an exact
            // enum constant name.
            ItemStack voucher = new ItemBuilder(Material.valueOf(plugin.getConfig().getString("voucher-item")))
                    .setName(Utils.color("&2CommandVoucher " + CMD.substring(0, CMD.length() - 1)))
                    .setLore(Utils.color("&7You can edit the name and lore yourself!"))
                    .setNBT("CommandVoucher", CMD.substring(0, CMD.length() - 1)).toItemStack();
            player.getInventory().addItem(voucher);
            Utils.sendMessage(player, "&aYou have been succesfully given a command voucher for the command: &2" + CMD.substring(0, CMD.length() - 1) + "&a.");
        } else {
            Utils.sendMessage(player, "&r");
            Utils.sendMessage(player, "&aVersion: &2" + plugin.getDescription().getVersion());
            Utils.sendMessage(player, "&aBy: &2" + plugin.getDescription().getAuthors());
            Utils.sendMessage(player, "&r");
            Utils.sendMessage(player, "&2You can use &a<Player> &2for the player name and &a<UUID> &2for the player's uuid in the command argument.");
            Utils.sendMessage(player, "&r");
            Utils.sendMessage(player, "&2Do not include a &a/ &2in front of the command you want to be executed. Also be aware of the fact that all commands are executed by console.");
            Utils.sendMessage(player, "&r");
            Utils.sendMessage(player, "&a/createvoucher &2<command>");
            Utils.sendMessage(player, "&r");
        }
        return true;
    }

}
