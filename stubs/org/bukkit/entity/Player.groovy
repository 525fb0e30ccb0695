// Stand-in for Bukkit's player; the hand is the first slot.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

class Player extends CommandSender {
    final UUID uniqueId = UUID.randomUUID()
    final Inventory inventory = new Inventory(36, 'inventory')
    Inventory menu
    void openInventory(Inventory menu) { this.menu = menu }
    void closeInventory() { menu = null }
}
