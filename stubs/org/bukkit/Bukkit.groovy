// Stand-in for the Bukkit server: starts the plugin, then one player acts from standard input.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.block.Action
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.java.PluginDescriptionFile
import org.yaml.snakeyaml.Yaml

class Bukkit {
    static final Bukkit server = new Bukkit()
    static final CommandSender consoleSender = new CommandSender(name: 'CONSOLE', op: true)
    static final Map commands = [:]
    static final List listeners = []

    static Bukkit getPluginManager() { server }
    static Inventory createInventory(holder, int size, String title) { new Inventory(size, title) }
    void registerEvents(listener, plugin) { listeners << listener }
    static void callEvent(event) { listeners.each { l -> l.class.methods.each { if (it.getAnnotation(EventHandler) && it.parameterTypes[0].isInstance(event)) it.invoke(l, event) } } }

    boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(' ')
        def command = commands[words[0]]
        if (command) return command.executor.onCommand(sender, command, words[0], words.drop(1))
        println "$sender.name issued server command: /$line"
    }

    static void main(String[] args) {
        listeners.clear()
        Map yml = new Yaml().load(Bukkit.getResourceAsStream('/plugin.yml'))
        yml.commands.each { commands[it.key] = new Command() }
        Class.forName(yml.main).newInstance(dataFolder: new File('target', yml.name), description: new PluginDescriptionFile(yml.subMap('version', 'authors'))).onEnable()
        Player player = new Player(name: 'Steve', op: !args)
        System.in.eachLine { line ->
            if (line =~ '^[/>]') server.dispatchCommand(line[0] == '>' ? consoleSender : player, line.substring(1))
            else if (line == 'use') callEvent(new PlayerInteractEvent(player: player, action: Action.RIGHT_CLICK_AIR))
            else if (player.menu) callEvent(new InventoryClickEvent(whoClicked: player, view: player.menu, rawSlot: line as int, currentItem: player.menu.items[line as int]))
            println "$player.name holds $player.inventory.itemInMainHand; menu: $player.menu"
        }
    }
}

enum Material { AIR, PAPER, WOOL }

enum DyeColor {
    GREEN, RED
    byte getWoolData() { 13 + ordinal() }
}
