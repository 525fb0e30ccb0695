/*
 * Static helpers for chat text: translating & color codes and sending messages or permission
 * denials.
 */
package com.pelretra.commandvouchers.utility;

import org.bukkit.command.CommandSender;

public class Utils {

    public static String color(String text) {
        // Example: "&aHi" becomes "§aHi", while "&z" is left unchanged.
        return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }

    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(color(message));
    }

    public static boolean checkPermission(CommandSender sender, String permission) {
        if (sender.hasPermission(permission)) {
            return true;
        }
        sendMessage(sender, "&cYou do not have the permission &4" + permission + "&c.");
        return false;
    }
}
