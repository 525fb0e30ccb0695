// Stand-in for Bukkit's interact event.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.block.Action

class PlayerInteractEvent { Player player; Action action }
