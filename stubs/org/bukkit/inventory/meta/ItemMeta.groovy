// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta

class ItemMeta { String displayName; List<String> lore }
