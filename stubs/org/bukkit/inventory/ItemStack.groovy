// Stand-ins for Bukkit's item and inventory; an item matches only itself.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

@groovy.transform.TupleConstructor(includes = 'type,amount,damage')
class ItemStack {
    Material type
    int amount = 1
    short damage
    ItemMeta itemMeta = new ItemMeta()
    final Map tags = [:]
    boolean hasItemMeta() { itemMeta.displayName || itemMeta.lore }
    String toString() { "$amount $type:$damage $itemMeta.displayName $itemMeta.lore $tags" }
}

class Inventory {
    final String title
    final ItemStack[] items
    Inventory(int size, String title) { this.title = title; items = new ItemStack[size] }
    void setItem(int slot, ItemStack item) { items[slot] = item }
    void addItem(ItemStack item) { items[items.findIndexOf { !it }] = item }
    void removeItem(ItemStack item) { items[items.findIndexOf { it == item }] = null }
    boolean containsAtLeast(ItemStack item, int amount) { items.contains(item) && item.amount >= amount }
    ItemStack getItemInMainHand() { items[0] ?: new ItemStack(Material.AIR) }
    String toString() { "$title ${items.indices.findAll { items[it] }.collectEntries { [it, items[it]] }}" }
}
