/*
 * Serves as the plugin entry point. It chooses a server-version-specific TNTUtils from the server
 * implementation's package name. Only if one matches does it register the click listener, which
 * fetches that object through getTntUtils, then save the default config and start metrics;
 * otherwise it logs the mismatch and disables itself.
 */
package com.dorleria.tntbow;

import com.dorleria.tntbow.nms.TNTUtils;
import com.dorleria.tntbow.nms.spigot_v1_14_R1.TNTUtils_v1_14_R1;
import com.dorleria.tntbow.nms.spigot_v1_15_R1.TNTUtils_v1_15_R1;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class TNTBow extends JavaPlugin {
    private TNTUtils tntUtils;

    @Override
    public void onEnable() {

        if(setupNMS()) {
            getServer().getPluginManager().registerEvents(new LeftClickHandler(this), this);
            this.saveDefaultConfig();

            new Metrics(this, 7051);
        }
        else {
            getLogger().severe("Failed to setup NMS");
            getLogger().severe("Your server version is not compatible with this plugin");
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    public TNTUtils getTntUtils() {
        return tntUtils;
    }

    public boolean setupNMS() {
        String version;

        try {
            // The fourth segment of the server implementation's package name is the NMS version
            version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        } catch (final ArrayIndexOutOfBoundsException versionException) {
            // A package name with fewer than four segments yields no version, so setup fails.
            return false;
        }

        if (version.equals("v1_14_R1")) {
            tntUtils = new TNTUtils_v1_14_R1();
        } else if (version.equals("v1_15_R1")) {
            tntUtils = new TNTUtils_v1_15_R1();
        }

        // Any version other than the two matched leaves tntUtils null, so false is returned.
        return tntUtils != null;
    }
}
