// Stand-ins for Bukkit's plugin class, its description and its config.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.yaml.snakeyaml.Yaml

class JavaPlugin {
    File dataFolder
    PluginDescriptionFile description
    void onEnable() {}
    void saveDefaultConfig() { File file = new File(dataFolder, 'config.yml'); if (!file.exists()) { dataFolder.mkdirs(); file << getClass().getResourceAsStream('/config.yml') } }
    FileConfiguration getConfig() { new FileConfiguration(data: new Yaml().load(new File(dataFolder, 'config.yml').text)) }
    Command getCommand(String name) { Bukkit.commands[name] }
}

class PluginDescriptionFile { String version; List<String> authors }

class FileConfiguration {
    Map data
    String getString(String path) { value(path) }
    List<String> getStringList(String path) { value(path) }
    private value(String path) { path.tokenize('.').inject(data) { map, key -> map?.get(key) } }
}
