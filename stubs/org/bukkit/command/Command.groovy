// Stand-ins for Bukkit's command types.
package org.bukkit.command

class Command { CommandExecutor executor }

interface CommandExecutor { boolean onCommand(CommandSender sender, Command command, String label, String[] args) }

class CommandSender {
    String name
    boolean op
    void sendMessage(String message) { println "[$name] $message" }
    boolean hasPermission(String permission) { op }
}
