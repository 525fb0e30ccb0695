// Stand-in for NBTEditor: tags kept on the stand-in item.
package io.github.bananapuncher714.nbteditor

import org.bukkit.inventory.ItemStack

class NBTEditor {
    static boolean contains(ItemStack item, String key) { item.tags.containsKey(key) }
    static String getString(ItemStack item, String key) { item.tags[key] }
    static ItemStack set(ItemStack item, String value, String key) { item.tags[key] = value; item }
}
