/*
 * Plugin entry point: on enable it writes the default config if absent and loads every
 * DefaultMessages entry, color-translated, into a shared map. It then binds the createvoucher
 * command and registers the voucher listener, both given this plugin.
 */
package com.pelretra.commandvouchers;

import com.pelretra.commandvouchers.commands.VoucherCommand;
import com.pelretra.commandvouchers.listeners.VoucherListener;
import com.pelretra.commandvouchers.utility.Utils;
import com.pelretra.commandvouchers.utility.messages.DefaultMessages;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static so other classes read messages through getMessages without a plugin reference; it is
     * filled only in onEnable.
     */
    private static final Map<DefaultMessages, String> messages = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        for (DefaultMessages message : DefaultMessages.values()) {
            // The key is built from the enum name, e.g. messages.TITLE.
            messages.put(message, Utils.color(getConfig().getString("messages." + message)));
        }
        getCommand("createvoucher").setExecutor(new VoucherCommand(this));
        Bukkit.getPluginManager().registerEvents(new VoucherListener(this), this);
    }

    public static Map<DefaultMessages, String> getMessages() {
        return messages;
    }
}
