// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.v1_16_R2.EntityHuman;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftLivingEntity implements Player {
    public CraftPlayer(EntityHuman entity) {
        super(entity);
    }

    @Override
    public String getName() {
        return ((EntityHuman) entity).name;
    }

    @Override
    public String getDisplayName() {
        return getName();
    }

    @Override
    public void sendMessage(String message) {
        // This only prints to the console, while the server sends the message to the player's
        // client.
        Bukkit.getServer().print("message to " + getName() + ": " + message);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                Bukkit.getServer().print(position + " to " + getName() + ": " + TextComponent.toLegacyText(components));
            }
        };
    }
}
