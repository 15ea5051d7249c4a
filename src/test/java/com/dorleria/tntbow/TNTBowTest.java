/*
 * Runs the left-click handler once on mocked Bukkit objects and checks that a sneaking, permitted
 * player who holds a bow and carries TNT gets a spawned TNT whose server handle names the player
 * as its source, plus a chat message. The player and TNT mocks are CraftEntity with a Bukkit
 * interface added, because the owner-setting code casts both to CraftEntity.
 */
package com.dorleria.tntbow;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import net.minecraft.server.v1_15_R1.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_15_R1.*;
import org.bukkit.craftbukkit.v1_15_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class TNTBowTest {
    @Test
    public void sneakingLeftClickWithBowLaunchesTntOwnedByPlayer() {
        Bukkit.setServer(mock(CraftServer.class));
        TNTBow plugin = new TNTBow();
        assertTrue(plugin.setupNMS());
        LeftClickHandler handler = new LeftClickHandler(plugin);

        CraftEntity craftPlayer = mock(CraftEntity.class,
                withSettings().extraInterfaces(Player.class).defaultAnswer(RETURNS_DEEP_STUBS));
        Player player = (Player) craftPlayer;
        when(player.isSneaking()).thenReturn(true);
        when(player.hasPermission("tntbow.use")).thenReturn(true);
        when(player.getInventory().contains(Material.TNT)).thenReturn(true);

        CraftEntity tnt = mock(CraftEntity.class, withSettings().extraInterfaces(TNTPrimed.class));
        EntityTNTPrimed tntHandle = new EntityTNTPrimed();
        when(tnt.getHandle()).thenReturn(tntHandle);
        World world = player.getLocation().getWorld();
        // doReturn is needed because tnt is typed CraftEntity, which thenReturn would reject for a
        // TNTPrimed result.
        doReturn(tnt).when(world).spawn(any(), eq(TNTPrimed.class));

        PlayerInteractEvent event = mock(PlayerInteractEvent.class);
        when(event.getPlayer()).thenReturn(player);
        when(event.getAction()).thenReturn(Action.LEFT_CLICK_AIR);
        when(event.getItem()).thenReturn(new ItemStack(Material.BOW, 1));
        handler.onPlayerInteract(event);

        // Identity holds only if the handler passed this same player, so the reflective write
        // reached the real EntityTNTPrimed.
        assertSame(craftPlayer.getHandle(), tntHandle.getSource());
        verify(player).sendMessage("\u00a7cWhoosh!");
    }
}
