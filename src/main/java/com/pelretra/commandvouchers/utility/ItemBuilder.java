/*
 * Fluent builder around one ItemStack: each setter edits the wrapped stack and returns the builder
 * so calls chain, and toItemStack returns that same stack.
 */
package com.pelretra.commandvouchers.utility;

import io.github.bananapuncher714.nbteditor.NBTEditor;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private ItemStack item;

    public ItemBuilder(Material material) {
        // Defaults to a single item with data value 0.
        this(material, 1, (byte) 0);
    }

    public ItemBuilder(Material material, int amount, byte data) {
        item = new ItemStack(material, amount, data);
    }

    public ItemBuilder setName(String name) {
        // Meta is a copy, so it must be written back with setItemMeta for the change to stick.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setNBT(String key, String value) {
        // The result of NBTEditor.set is stored back into item, so later setters edit the tagged
        // stack; value comes before key here.
        item = NBTEditor.set(item, value, key);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }
}
