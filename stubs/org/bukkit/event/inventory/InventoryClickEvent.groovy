// Stand-in for Bukkit's menu click.
package org.bukkit.event.inventory

import org.bukkit.inventory.*

class InventoryClickEvent { def whoClicked; Inventory view; ItemStack currentItem; int rawSlot; boolean cancelled }
