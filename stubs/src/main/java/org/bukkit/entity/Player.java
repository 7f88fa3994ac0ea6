// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public interface Player extends LivingEntity {
    String getDisplayName();

    Spigot spigot();

    abstract class Spigot {
        public abstract void sendMessage(ChatMessageType position, BaseComponent... components);
    }
}
