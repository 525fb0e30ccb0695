/*
 * Message keys; Main loads each from config path messages.<NAME>.
 */
package com.pelretra.commandvouchers.utility.messages;

public enum DefaultMessages {
    TITLE, YES, NO, CONFIRM_LORE, CANCEL_LORE
}
